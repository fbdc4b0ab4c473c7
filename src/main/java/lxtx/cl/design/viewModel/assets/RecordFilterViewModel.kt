/*
 * Backs a filtered record list screen. It holds a date filter string and a Page, and queryRecords
 * sends type codes 0 to 4 to one IntegrationRepo loader each. The public lists are the
 * repository's own ListLiveData objects, exposed under screen-facing names. The date starts at the
 * current month and is replaced by updateDate. Each query reads date at the moment it is called,
 * so updateDate must run before the query that should use the new date.
 */
package lxtx.cl.design.viewModel.assets

import app.bindings.Binder
import app.bindings.LiveObserver
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import lxtx.cl.design.repo.assets.IntegrationRepo
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.me.Integration
import lxtx.cl.model.me.Record
import lxtx.cl.model.me.UnLockRecordModel
import vector.design.ui.delegate.LoadMore
import java.util.Calendar

class RecordFilterViewModel : BaseViewModel() {

    val repository = IntegrationRepo()

    val records = ListLiveData<Record>()

    /** 可用 **/
    val availableIntegrations: ListLiveData<Integration> = repository.integrationListDay

    /** 自由锁定 **/
    val lockedIntegrations: ListLiveData<Integration> = repository.integrationHistory

    /** 自由冻结 **/
    val frozenIntegrations: ListLiveData<Integration> = repository.integrationRank

    /** 资金锁定中 **/
    val financialIntegrations: ListLiveData<Integration> = repository.integrationRecords

    /** 解锁记录 **/
    val unlockRecords: ListLiveData<UnLockRecordModel> = repository.unlockRecords

    /**
     * Same object as the repository's lockState, exposed for observing.
     */
    val codes: NetLiveData<Code> = repository.lockState

    /**
     * A single Page instance is shared by every type code in queryRecords.
     */
    private val page = Page()

    val loading = LiveBool()

    /** "yyyy-MM" or "yyyy-MM-dd" **/
    var date = ""

    /**
     * Calendar.MONTH counts from zero, so +1 is needed. The default filter is month mode with no
     * day part.
     */
    init {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        date = "$year-${month.formatTime()}"
    }

    /**
     * day is ignored unless isDayMode is true. For example, (year, 4, 9, true) ends in "-04-09".
     */
    fun updateDate(year: Int, month: Int, day: Int, isDayMode: Boolean) {
        date = if (isDayMode.not()) {
            "$year-${month.formatTime()}"
        } else {
            "$year-${month.formatTime()}-${day.formatTime()}"
        }
    }

    private fun Int.formatTime() = when {
        this > 9 -> toString()
        else -> "0$this"
    }

    /**
     * Forwards the id straight to repository.lock and returns its observer.
     */
    fun loadCode(id: String): LiveObserver<Code> = repository.lock(id)

    /** type 4 is loaded without the date filter **/
    fun queryRecords(type: Int, loadMore: LoadMore.State? = null): Binder<out List<Record>>? = when (type) {
        // Every branch passes page.change(loadMore) to its loader, so a null loadMore (the
        // default) is forwarded as is. Codes outside 0 to 4 start no load and return null.
        0 -> repository.loadIntegrationList(date, page.change(loadMore))
        1 -> repository.loadIntegrationRank(date, page.change(loadMore))
        2 -> repository.loadIntegrationRecords(date, page.change(loadMore))
        3 -> repository.loadIntegrationHistory(date, page.change(loadMore))
        4 -> repository.loadUnLockRecords(page.change(loadMore))
        else -> null
    }
}
