/*
 * Feeds a paged list of dynamic entries and opens a detail screen when an item is clicked. The
 * page object persists across load calls. The click handler reads the entry at the clicked
 * position from the exposed data, so clicks act on whatever list was last loaded.
 */
package lxtx.cl.design.viewModel.news

import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.news.DynamicListRepo
import lxtx.cl.design.ui.activity.news.DynamicDetailActivityCreator
import lxtx.cl.model.Page
import lxtx.cl.model.news.DynamicModel
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore

class DynamicViewModel : BaseViewModel() {

    private val repo = DynamicListRepo()

    val data = repo.getDynamics()

    private val page = Page()

    fun dynamic(state: LoadMore.State? = null): Binder<List<DynamicModel>> {
        return repo.loadDynamics(page.change(state))
    }

    // opens the detail screen of the clicked item
    val itemClick = BindingFactory.OnItemClickBinder.create { view, position ->
        val item = data.value
        // Nothing opens if the list has not been loaded yet or if the entry at that position has
        // no id.
        if (item != null) {
            val it = item[position]
            it?.id?.let {
                DynamicDetailActivityCreator.create(
                        it
                ).start(
                        view?.context
                )
            }
        }
    }
}
