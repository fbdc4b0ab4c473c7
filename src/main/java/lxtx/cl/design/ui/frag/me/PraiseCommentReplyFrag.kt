/*
 * Shows the likes received on comment replies as a paged list. createBinding hands the fragment
 * and its view model to the layout, and flowOfSetup hooks error toasts to viewModel.data before it
 * starts the first load. Every load goes through praiseCommentList: the first load, retry and
 * swipe pass no state, while load-more passes the paging state it is given. The public vals give
 * the layout its swipe and load-more callbacks, its divider style and its click-handling adapter.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragPraiseCommentReplyBinding
import lxtx.cl.design.ui.activity.post.CommentReplyActivityCreator
import lxtx.cl.design.ui.adapter.me.PraiseCommentReplyAdapter
import lxtx.cl.design.viewModel.me.PraiseReplyViewModel as PraiseCommentReplyViewModel
import lxtx.cl.util.toast
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.ext.toast
import vector.util.getString
import vector.view.scrollable.Scrollable

//评论收到的赞
class PraiseCommentReplyFrag : BaseFrag<PraiseCommentReplyViewModel>() {

    override fun createBinding(): ViewDataBinding {
        return FragPraiseCommentReplyBinding.inflate(layoutInflater).apply {
            replyPresenter = this@PraiseCommentReplyFrag
            viewModel = this@PraiseCommentReplyFrag.viewModel
        }
    }

    override fun flowOfSetup() {
        // The error observer is set before the first load starts, so a failure from that load also
        // ends up in a toast.
        viewModel.data.observeError(this) { viewModel.toast(it) }
        praiseCommentList().withViewState(this)
    }

    override fun onRetryClick() {
        praiseCommentList().withViewState(this)
    }

    /**
     * With a null state the view model reloads from the start. A LoadMore.State carries the paging
     * position for the next page.
     */
    private fun praiseCommentList(state: LoadMore.State? = null) = viewModel.loadPraiseReplies(state)

    /**
     * Unlike setup and retry, which use withViewState, a swipe reload reports through
     * withListState together with the scrollable that fired it.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { rv: Scrollable<*> ->
        praiseCommentList().withListState(this@PraiseCommentReplyFrag, rv)
    }

    /**
     * Gaps are 7dp with 10dp side insets, and drawHeader and drawFooter also draw a divider above
     * the first row and below the last.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        drawHeader = true
        drawFooter = true
        marginLeft = DimensFactory.get().dp(10)
        marginRight = DimensFactory.get().dp(10)
    }

    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { rv: Scrollable<*>, state: LoadMore.State ->
        praiseCommentList(state).withListState(this@PraiseCommentReplyFrag, rv)
    }

    /**
     * Built lazily, on first access. A click on a model with no reply does nothing, and a reply
     * with an empty id shows the deleted-praise toast.
     */
    val adapter by lazy {
        PraiseCommentReplyAdapter().apply {
            onItemClick { model ->
                model.reply?.let {
                    if (it.id.isEmpty()) toast(getString(R.string.praise_post_comment_praise_delete))
                    else CommentReplyActivityCreator.create(model.reply?.comment_id).start(requireContext())
                }
            }
        }
    }

}
