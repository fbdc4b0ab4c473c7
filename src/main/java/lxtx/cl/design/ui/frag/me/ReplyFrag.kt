/*
 * Shows a list of replies that can be refreshed by swiping and paged by loading more, with click
 * handlers that open the comment, reply, profile and post screens. Every load goes through
 * reply(), which picks one of two view-model calls from pageType and reports its state and errors
 * to the screen. Results from the view model's data and moreData have each item's pageType set and
 * are then passed to viewModel.replies, which the binding shows. Praise changes arrive on the
 * RxBus under codes 34 and 35 and go to the view model, and code 93 reloads the list.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.MyReplyFragBinding as FragMyReplyBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivity
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.CommentReplyActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter
import lxtx.cl.design.viewModel.me.ReplyViewModel
import lxtx.cl.model.me.ReplyInfo
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory

/**
 * 评论回复列表
 */
@Creator
class ReplyFrag : BaseFrag<ReplyViewModel>() {

    val adapter = MyCommentAdapter().apply {
        onPraiseClick {
            val reply = it as ReplyInfo
            val comment_id = reply.id
            // 已点赞时不再重复点赞
            if (reply.has_praises == 1) return@onPraiseClick
            // 点赞
            CommonServiceCreator.create(CommonService.PRAISE_REPLY).postId(comment_id).start(context)
            // initBus also listens for code 34, so this send is what marks the reply as praised in
            // the view model's list.
            RxBus.instance.send(34, comment_id)
        }
        onCommentClick {
            it as ReplyInfo
            // A reply with no post opens nothing.
            it.post ?: return@onCommentClick
            // The creator is given the parent comment id, while commentId() gets the reply's own
            // id.
            CommentActivityCreator.create(it.commentId)
                .commentId(it.id)
                .name(it.users?.nickname)
                .avatar(it.users?.picture)
                .commentContent(it.content)
                .fromType(CommentActivity.FROM_TYPE_SEND_REPLY_COMMENT)
                .start(context)
        }
        onAvatarClick { HomepageActivityCreator.create(it).start(context) }
        // With no post, the id becomes an empty string and the type becomes the string "null",
        // because toString() on a null value gives that.
        onPostClick { PostDetailActivityCreator.create(it.post?.id ?: "", it.post?.type.toString()).start(context) }
        onReplyClick { CommentReplyActivityCreator.create((it as ReplyInfo).commentId).start(requireContext()) }
        onItemClick { PostDetailActivityCreator.create(it.post?.id ?: "", it.post?.type.toString()).start(context) }
    }

    /**
     * Filled from the creator's argument; 0 loads through loadReplies and any other value loads
     * through loadMoreReplies.
     */
    @Arg
    private var pageType = TYPE_DEFAULT

    /**
     * Items are 7dp apart with 13dp side margins, and a divider is also drawn after the last item.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        drawFooter = true
        marginLeft = DimensFactory.get().dp(13)
        marginRight = DimensFactory.get().dp(13)
    }

    /**
     * Swipe refresh calls reply() with no state, just as the first load does.
     */
    val onSwipe = BindingFactory.Scroll.create {
        reply().withListState(this, it).withToast()
    }
    val onLoadMore = BindingFactory.Scroll.create { view, state ->
        reply(state).withListState(this, view).withToast()
    }

    /**
     * The bus and data observers are registered before the first load starts, and that load
     * reports through the whole-page view state rather than the list state.
     */
    override fun flowOfSetup() {
        initBus()
        netObserver()
        reply().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        reply().withViewState(this).withToast()
    }

    override fun createBinding(): ViewDataBinding {
        return FragMyReplyBinding.inflate(layoutInflater).apply {
            fragment = this@ReplyFrag
            viewModel = this@ReplyFrag.viewModel
        }
    }

    fun setPageType(pageType: Int) {
        this.pageType = pageType
    }

    fun getPageType(): Int = this.pageType

    /**
     * For example, pageType 11 (TYPE_OTHER) calls loadMoreReplies and pageType 0 calls
     * loadReplies; state is non-null only when onLoadMore pages.
     */
    private fun reply(state: LoadMore.State? = null) = if (pageType != 0) viewModel.loadMoreReplies(state) else viewModel.loadReplies(state)

    /**
     * Each event carries the reply id as a String tag, and the Boolean tells the view model
     * whether that reply is now praised.
     */
    private fun initBus() {
        // 回复取消点赞
        RxBus.instance.with(this).take(35).subscribe {
            val data = it.tag as String
            viewModel.handlerBusPraiseReply(data, false)
        }
        // 回复点赞
        RxBus.instance.with(this).take(34).subscribe {
            val data = it.tag as String
            viewModel.handlerBusPraiseReply(data, true)
        }
        // 刷新数据
        RxBus.instance.with(this).take(93).subscribe {
            reply().withViewState(this).withToast()
        }
    }

    private fun netObserver() {
        // Every item's pageType is overwritten before the list goes to replies: items from data
        // get TYPE_DEFAULT, and items from moreData get TYPE_OTHER.
        viewModel.data.observe(this) { list ->
            list.forEach { it.pageType = TYPE_DEFAULT }
            viewModel.replies.set(list)
        }
        viewModel.moreData.observe(this) { list ->
            list.forEach { it.pageType = TYPE_OTHER }
            viewModel.replies.set(list)
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0 // 默认
        const val TYPE_OTHER = 11
    }

}
