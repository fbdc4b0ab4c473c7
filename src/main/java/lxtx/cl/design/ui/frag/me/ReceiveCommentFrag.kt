/*
 * Shows a paged list of received comments and turns each row action from the adapter into
 * navigation or a praise request. Setup subscribes to bus tags 34 and 35, watches the view model's
 * data, then loads the first page. Swipe refresh and load-more both go through the comment()
 * helper, with or without a LoadMore state. Praising an item starts the request and also sends tag
 * 34, which this fragment's own subscription feeds back into the view model.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import app.config.RxBus
import lxtx.cl.binding2.ReceiveCommentFragmentBinding as FragReceiveCommentBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivity
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.CommentReplyActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter
import lxtx.cl.design.viewModel.me.ReceiveCommentViewModel
import lxtx.cl.model.me.MyCommentModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.toast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory

class ReceiveCommentFrag : BaseFrag<ReceiveCommentViewModel>() {

    /**
     * Holds the id of the last comment whose praise button was tapped; starts empty.
     */
    private var praiseCommentId = ""
    val adapter = MyCommentAdapter().apply {
        //点赞事件
        onPraiseClick {
            praiseCommentId = it.id
            // Only items whose has_praises is not 1 trigger the request and the bus event, so
            // tapping an already praised comment does nothing.
            if (it.has_praises != 1) {
                CommonServiceCreator
                        .create(CommonService.PRAISE_COMMENT)
                        .postId(it.id).start(context)
                // Tag 34 reaches initBus below, which calls handlerBusPraiseComment with true, so
                // the list is updated without waiting for the request to finish.
                RxBus.instance.send(34, it.id)
            }
        }
        //回复
        onCommentClick {
            // Reply opens only when the comment belongs to a post; commentId is passed empty and
            // fromType selects the send-reply mode.
            if (it.post != null) {
                CommentActivityCreator.create(it.id)
                        .commentId("")
                        .name(it.users?.nickname)
                        .avatar(it.users?.picture)
                        .commentContent(it.content)
                        .fromType(CommentActivity.FROM_TYPE_SEND_REPLY_COMMENT)
                        .start(context)
            }
        }
        //跳转个人主页
        onAvatarClick {
            HomepageActivityCreator.create(it).start(context)
        }
        //跳转动态详情
        onItemClick {
            // With no post the id becomes an empty string and the type becomes the text "null",
            // because toString on a null value gives "null".
            PostDetailActivityCreator.create(it.post?.id ?: "", it.post?.type.toString())
                    .start(context)
        }
        //预览图片
        onPhotoClick {
            PreviewPhotosActivityCreator.create().photos(it.list).index(it.index)
                    .name(it.name).avatarUrl(it.avatarUrl).content(it.content)
                    .start(context)
        }
        //回复详情
        onReplyClick {
            CommentReplyActivityCreator.create(it.id).start(requireContext())
        }
        //动态详情
        onPostClick {
            PostDetailActivityCreator.create(it.post?.id ?: "", it.post?.type.toString())
                    .start(context)
        }
    }

    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        drawHeader = true
        drawFooter = true
        marginLeft = DimensFactory.get().dp(10)
        marginRight = DimensFactory.get().dp(10)
    }

    /**
     * A swipe loads with no state, which is a fresh load; load-more passes the scroll state on to
     * the view model.
     */
    val onSwipe = BindingFactory.Scroll.create { view -> comment().withListState(this, view) }

    val onLoadMore = BindingFactory.Scroll.create { binding, state ->
        comment(state).withListState(this, binding)
    }


    override fun createBinding(): ViewDataBinding {
        val binding = FragReceiveCommentBinding.inflate(layoutInflater)
        binding.fragment = this
        binding.viewModel = viewModel
        return binding
    }

    override fun flowOfSetup() {
        initBus()
        netObserver()
        // withViewState drives the page-level state view for the first load, and onRetryClick
        // repeats the same call.
        comment().withViewState(this)
    }

    override fun onRetryClick() {
        comment().withViewState(this)
    }

    private fun initBus() {
        // Tag 35 marks a comment as not praised and tag 34 marks it as praised; the tag must be a
        // String id, or the cast throws.
        RxBus.instance.with(this).take(35).subscribe {
            viewModel.handlerBusPraiseComment(it.tag as String, false)
        }
        RxBus.instance.with(this).take(34).subscribe {
            viewModel.handlerBusPraiseComment(it.tag as String, true)
        }
    }

    private fun netObserver() {
        viewModel.data.observeValue(this) {
            // Each loaded item is stamped with PAGE_RECEIVE_COMMENT before the list uses it.
            it.forEach { it.pageType = MyCommentModel.PAGE_RECEIVE_COMMENT }
        }
        viewModel.data.observeError(this) {
            // Load errors are shown as a toast.
            viewModel.toast(it)
        }
    }

    /**
     * A null state means a fresh load rather than a next page.
     */
    private fun comment(state: LoadMore.State? = null) = viewModel.comment(state)
}
