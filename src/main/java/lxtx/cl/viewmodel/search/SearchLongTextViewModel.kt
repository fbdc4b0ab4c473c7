/*
 * Runs long-text searches through the repository. Each call passes a type, by default "long", and
 * moves a private Page by the load-more state. Results are exposed through data.
 */
package lxtx.cl.viewmodel.search

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.search.repo.SearchTopicRepo
import lxtx.cl.model.Page
import vector.design.ui.delegate.LoadMore

class SearchLongTextViewModel : BaseViewModel() {
    private val repo = SearchTopicRepo()
    private val page = Page()

    val data = repo.getSearchLongTextList()

    fun searchLongText(query: String,type: String = "long", state: LoadMore.State? = null) = repo.searchLongText(query, page.change(state),type)
}
