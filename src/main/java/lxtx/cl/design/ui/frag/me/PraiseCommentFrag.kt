/*
 * Shows a paged list of praised comments. Loading is handed to PraiseCommentViewModel, and the
 * binding exposes both this fragment and that view model. The first load and retry use
 * withViewState, while load-more and swipe use withListState on the same query. Errors are not
 * toasted per call. They are shown by one observer on viewModel.data, set up in flowOfSetup.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragPraiseCommentBinding
import lxtx.cl.design.ui.adapter.me.PraiseCommentAdapter
import lxtx.cl.design.viewModel.me.PraiseCommentViewModel
import lxtx.cl.util.toast
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext

/** 赞我的评论列表fragment */
class PraiseCommentFrag : BaseFrag<PraiseCommentViewModel>() {

    override fun createBinding(): ViewDataBinding = FragPraiseCommentBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }

    override fun flowOfSetup() {
        // Any error that viewModel.data reports becomes a toast here, and none of the query calls
        // in this class add a toast of their own.
        viewModel.data.observeError(this) { viewModel.toast(it) }

        queryPraiseComments().withViewState(this)
    }

    override fun onRetryClick() {
        queryPraiseComments().withViewState(this)
    }

    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        queryPraiseComments(state).withListState(this, view)
    }

    /**
     * Built lazily on first access, for example when the binding first reads it.
     */
    val adapter by lazy { PraiseCommentAdapter() }

    private fun queryPraiseComments(
        state: LoadMore.State? = null
    ) = viewModel.loadPraiseComments(state)

    /** Decoration */
    val decoration = LinearLayoutDecoration.create {
        offset = AppContext.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        drawFooter = true
        marginLeft = AppContext.get().dp(10)
        marginRight = AppContext.get().dp(10)
    }

    /**
     * A swipe calls the query with no state, the same way the first load and retry do.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { view ->
        queryPraiseComments().withListState(this, view)
    }

}
