/*
 * Searches posts page by page into data, and opens a post's detail screen when a result is tapped.
 */
package lxtx.cl.viewmodel.search

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.search.repo.SearchPostRepo
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.model.Page
import vector.AppState
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore

class SearchPostViewModel : BaseViewModel() {
    private val repo = SearchPostRepo()

    // 搜索到的帖子
    val data = repo.getSearchPostList()
    private val page = Page()
    val onItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        data.value?.let {
            // The tapped position is looked up in the current list. Nothing opens if the list or
            // that entry is null, and the screen is started with the application context.
            it[position]?.let { m ->
                PostDetailActivityCreator.create(m.id,m.type).start(AppState.appContext)
            }
        }
    }


    /**
     * The shared Page is moved by the load-more state before the query runs.
     */
    fun searchPost(query: String, state: LoadMore.State? = null) = repo.searchPost(query, page.change(state))
}
