/*
 * Exposes the repository's grid item list as items, which fills when getItemList asks the
 * repository to load it.
 */
package lxtx.cl.design.viewModel.me

import eth.data.live.ListLiveData
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.IntegrationDetailRepo
import vector.binding.adapter.GridItem

class IntegrationListViewModel : BaseViewModel() {
    private val repo = IntegrationDetailRepo()

    val items: ListLiveData<GridItem> = repo.scoreDetailGridLayoutSet

    fun getItemList() = repo.getTableList()
}
