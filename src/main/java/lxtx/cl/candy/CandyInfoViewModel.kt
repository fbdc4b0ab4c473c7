/*
 * Exposes CandyInfoRepo's candy info list and user as live values and forwards the calls that load
 * them to the repository.
 */
package lxtx.cl.candy

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.candy.CandyInfoRepo
import lxtx.cl.model.Page

class CandyInfoViewModel : BaseViewModel() {
    private val repo = CandyInfoRepo()
    val candyInfos = repo.candyInfos
    val user = repo.user
    val page = Page()
    fun loadCandyInfoList() = repo.loadCandyInfos()
    fun getUserLive() = repo.fetchUser()
}
