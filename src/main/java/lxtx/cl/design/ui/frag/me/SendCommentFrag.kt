/*
 * Shows the comments the user has sent, loading them through the view model's comment binder and
 * sending adapter clicks on to other screens. Setup registers bus listeners and data observers,
 * then starts the first load with a full-view state. Swipe and load-more reuse the same binder but
 * render into the list's own state. Bus events 34 and 35 update an item's praise flag through the
 * view model, and every loaded item is tagged with the send-comment page type.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragSendCommentBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivity
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.CommentReplyActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter
import lxtx.cl.design.viewModel.me.SendCommentViewModel
import app.config.RxBus
import lxtx.cl.model.me.MyCommentModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.toast
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory

class SendCommentFrag : BaseFrag<SendCommentViewModel>() {

    val adapter = MyCommentAdapter()
    /**
     * Items are spaced 7dp apart, with 10dp side margins and a divider drawn after the last item
     * too.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        drawFooter = true
        marginLeft = DimensFactory.get().dp(10)
        marginRight = DimensFactory.get().dp(10)
    }

    private var praiseCommentId = ""
    /**
     * A swipe reloads with no paging state, while load-more passes the current state on to the
     * view model.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { view -> comment().withListState(this, view) }
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state -> comment(state).withListState(this, view) }

    override fun createBinding(): ViewDataBinding {
        val binding = FragSendCommentBinding.inflate(layoutInflater)
        binding.setHandler(this)
        binding.setModel(viewModel)
        return binding
    }

    /**
     * Bus listeners and observers are attached before the first request is issued.
     */
    override fun flowOfSetup() {

        initBus()
        netObserver()

        comment().withViewState(this)
    }

    /**
     * Retry repeats the same full-view load that setup performs.
     */
    override fun onRetryClick() {
        comment().withViewState(this)
    }

    private fun initBus() {
        /***************************发表评论********************************/
        RxBus.instance.with(this).take(33).subscribe {
            comment().withViewState(this)
        }

        RxBus.instance.with(this).take(35).subscribe {
            // The tag is cast to String, so an event carrying any other tag type throws
            // ClassCastException.
            val commentId = it.tag as String
            viewModel.handlerBusPraiseComment(commentId, isPraise = false)
        }

        RxBus.instance.with(this).take(34).subscribe {

            val commentId = it.tag as String
            viewModel.handlerBusPraiseComment(commentId, isPraise = true)
        }

    }

    private fun netObserver() {
        // Each delivered list is changed in place, and every item gets the send-comment page type.
        viewModel.data.observeValue(this) {

            var index = 0

            while (index < it.size) {
                it[index].pageType = MyCommentModel.PAGE_SEND_COMMENT
                ++index
            }
        }

        viewModel.data.observeError(this) {
            viewModel.toast(it)
        }
    }

    /**
     * The state defaults to null, which is the value used by the initial load, retry and swipe.
     */
    private fun comment(state: LoadMore.State? = null): Binder<List<MyCommentModel>> {
        return viewModel.comment(state)
    }

    /**
     * Adapter callbacks are wired once, at construction, and read the fragment's context only when
     * a click happens.
     */
    init {

        /***************************点赞评论********************************/
        adapter.onPraiseClick {

            praiseCommentId = it.id

            // Only a comment that is not praised yet gets a praise request
            if (it.has_praises != 1) {
                // After the request, event 34 is broadcast with the id, so this fragment's own
                // praise listener marks the item as praised.
                CommonServiceCreator.create(CommonService.PRAISE_COMMENT).postId(it.id).start(context)

                RxBus.instance.send(34, it.id)
            }
        }

        /***************************评论评论********************************/
        adapter.onCommentClick {

            // The comment screen opens only when the comment has a post; otherwise the click does
            // nothing.
            it.post?.let { post ->
                CommentActivityCreator.create(post.id)
                        .commentId(it.id)
                        .name(it.users?.nickname)
                        .avatar(it.users?.picture)
                        .commentContent(it.content)
                        .fromType(CommentActivity.FROM_TYPE_SEND_COMMENT)
                        .start(context)
            }
        }

        /***************************评论用户头像********************************/
        adapter.onAvatarClick {
            HomepageActivityCreator
                    .create(it)
                    .start(context)
        }

        /***************************评论动态********************************/
        adapter.onItemClick {
            // With no post, this opens with an empty id, and the type becomes the string "null",
            // since toString on a null value gives "null".
            PostDetailActivityCreator
                    .create(it.post?.id ?: "", it.post?.type.toString())
                    .start(context)
        }

        /***************************评论图片********************************/
        adapter.onPhotoClick {
            PreviewPhotosActivityCreator
                    .create()
                    .photos(it.list)
                    .index(it.index)
                    .name(it.name)
                    .avatarUrl(it.avatarUrl)
                    .content(it.content)
                    .start(context)
        }

        /***************************查看回复********************************/
        adapter.onReplyClick {
            // Unlike the other handlers, requireContext is used here, which throws if the fragment
            // is detached.
            CommentReplyActivityCreator.create(it.id).start(requireContext())
        }

        /***************************查看原文********************************/
        adapter.onPostClick {
            PostDetailActivityCreator.create(it.post?.id
                    ?: "", it.post?.type.toString()).start(context)
        }
    }
}
