/*
 * Shows the posts matching a search query as a paged list. Setup, retry and swipe all call the
 * view model's search without a load-more state, while scrolling passes the list's state along.
 * Every result is bound to the fragment or list view and piped through withToast. Tapping a photo
 * in an item opens the photo preview screen.
 */
package lxtx.cl.design.ui.frag.search

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import app.ui.binder.withViewState as bind
import app.ui.binder.withListState as bindTo
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragSearchPostBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.adapter.search.SearchPostAdapter
import lxtx.cl.viewmodel.search.SearchPostViewModel
import lxtx.cl.model.search.SearchPostModel
import lxtx.cl.util.withToast
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory

@Creator
class SearchPostFrag : BaseFrag<SearchPostViewModel>() {

    /**
     * The adapter reads this once, on its first access, so the query must be set before then;
     * later changes do not reach the adapter.
     */
    @Arg
    var query = ""

    val adapter: SearchPostAdapter by lazy {
        SearchPostAdapter(query).apply {
            onPreview {
                PreviewPhotosActivityCreator.create()
                    .photos(it.list)
                    .index(it.index)
                    .name(it.name)
                    .avatarUrl(it.avatarUrl)
                    .content(it.content)
                    .start(context)
            }
        }
    }

    val itemDecoration: LinearLayoutDecoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        marginLeft = DimensFactory.get().dp(10)
        marginRight = DimensFactory.get().dp(10)
        drawHeader = true
        drawFooter = true
    }

    /**
     * Unlike onSwipe, this passes the list's load-more state through to the view model.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        searchPost(state).bindTo(this, view).withToast()
    }

    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create {
        searchPost().bindTo(this, it).withToast()
    }

    override fun createBinding(): ViewDataBinding =
        FragSearchPostBinding.inflate(layoutInflater).also {
            it.setFragment(this)
            it.setModel(viewModel)
        }

    override fun flowOfSetup() {
        // Setup and retry both bind to the fragment's view state rather than to a list view.
        searchPost().bind(this).withToast()
    }

    override fun onRetryClick() {
        searchPost().bind(this).withToast()
    }

    /**
     * Without a state, as in setup, retry and swipe, the search is started with a null state.
     */
    private fun searchPost(state: LoadMore.State? = null): Binder<List<SearchPostModel>> =
        viewModel.searchPost(query, state)
}
