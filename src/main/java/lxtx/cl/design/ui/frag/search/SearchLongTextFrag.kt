/*
 * Shows long-text search results for the query argument. Setup and retry load the first page
 * through the view model with whole-view state. Pull-to-refresh and load-more run the same search
 * with list state, and load-more also passes its paging state. Data binding hands the fragment and
 * view model to the layout. An item click looks up the view model's current data by position and
 * opens the post detail screen.
 */
package lxtx.cl.design.ui.frag.search

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.SearchLongTextFragBinding
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.adapter.search.SearchLongTextAdapter
import lxtx.cl.viewmodel.search.SearchLongTextViewModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext
import vector.util.ResourceHelper
import vector.view.scrollable.Scrollable

/**
 * 搜索长文
 */
@Creator
class SearchLongTextFrag : BaseFrag<SearchLongTextViewModel>() {

    /**
     * 查询搜索内容
     */
    @Arg
    var query: String = ""

    /**
     * 当前分页页码
     */
    var page = 1

    /**
     * 长文列表Adapter
     */
    val adapter by lazy { SearchLongTextAdapter(query) }

    /**
     * 长文列表ItemDecoration
     */
    val decoration by lazy {
        // Because the decoration is lazy, the dp sizes are converted to pixels through the app
        // context on first access.
        LinearLayoutDecoration.create {
            setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
            offset = AppContext.get().dp(7)
            marginLeft = AppContext.get().dp(10)
            marginRight = AppContext.get().dp(10)
            drawHeader = true
        }
    }

    /**
     * 下拉刷新
     */
    val onSwipe = BindingFactory.Scroll.create { it: Scrollable<*> ->
        searchLongTexts().withListState(this, it).withToast()
    }

    /**
     * 加载更多
     */
    val onLoadMore = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        searchLongTexts(state).withListState(this, view).withToast()
    }

    /**
     * Item项点击
     */
    val itemClick = BindingFactory.OnItemClickBinder.create { _, position: Int ->
        viewModel.data.value?.getOrNull(position)?.let {
            // getOrNull ignores positions outside the loaded list, so position 5 with 3 items
            // opens nothing; the type is passed as a string.
            PostDetailActivityCreator.create(it.id, it.type.toString()).start(context)
        }
    }

    override fun flowOfSetup() {
        // No load-more state is passed, so this is a fresh search rather than a next page.
        searchLongTexts().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        // This repeats the setup call, so a retry re-runs the initial search.
        searchLongTexts().withViewState(this).withToast()
    }

    override fun createBinding(): ViewDataBinding {
        return SearchLongTextFragBinding.inflate(layoutInflater).apply {
            // Setting the fragment gives the layout access to the adapter, decoration and
            // callbacks declared here.
            setFragment(this@SearchLongTextFrag)
            setViewModel(this@SearchLongTextFrag.viewModel)
        }
    }

    /**
     * 搜索长文
     */
    private fun searchLongTexts(loadMoreState: LoadMore.State? = null) =
        viewModel.searchLongText(query, state = loadMoreState)
}
