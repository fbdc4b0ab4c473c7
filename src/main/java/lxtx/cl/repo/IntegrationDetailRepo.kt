/*
 * Fetches the user's integration data and paged record lists from IntegrationApi and publishes
 * each result into a live holder that observers read. getTableList turns one myIntegration
 * response into nine label/value entries, passes them through IntegrationWrapMapper to make grid
 * cells, and binds those cells to scoreDetailGridLayoutSet. getTableListData binds the same
 * response unconverted to scoreDetail. The four paged loaders all write into the one scoreList, so
 * the call that ran last decides what it holds.
 */
package lxtx.cl.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.app.R
import lxtx.cl.model.Page
import lxtx.cl.model.unpackList
import lxtx.cl.model.me.Integration
import lxtx.cl.model.me.IntegrationWrapModel
import lxtx.cl.model.me.MyIntegrationModel
import lxtx.cl.net.api.IntegrationApi
import lxtx.cl.net.net
import vector.binding.adapter.GridItem

class IntegrationDetailRepo {
    val scoreDetailGridLayoutSet = NLiveList<GridItem>()
    fun getTableList(): RxBinder<List<GridItem>> {
        // convertData runs before the mapper, so IntegrationWrapMapper always receives exactly
        // nine entries in a fixed order.
        val observable = net[IntegrationApi::class].myIntegration().map { convertData(it) }
        return observable.map(IntegrationWrapMapper).bind(scoreDetailGridLayoutSet)
    }


    /**
     * Order matters: the mapper aligns items by index modulo 3, so each pool's heading, unlocked
     * and summary entries land at start, center and end of one row. A null table or null field
     * becomes an empty string, never null.
     */
    private fun convertData(data: MyIntegrationModel): List<IntegrationWrapModel> {
        val list = ArrayList<IntegrationWrapModel>()
        list.add(IntegrationWrapModel(R.string.lock_integration_detail_bonus_pools,
            data.table?.rewardPoolUnLocked ?: ""))
        list.add(IntegrationWrapModel(R.string.lock_integration_detail_unlocked,
            data.table?.rewardPoolUnLock ?: ""))
        list.add(IntegrationWrapModel(R.string.lock_integration_detail_summary,
            data.table?.rewardPoolAll ?: ""))

        list.add(IntegrationWrapModel(R.string.lock_integration_detail_invite_pools,
            data.table?.invitePoolUnLocked ?: ""))
        list.add(IntegrationWrapModel(R.string.lock_integration_detail_unlocked,
            data.table?.invitePoolUnLock ?: ""))
        list.add(IntegrationWrapModel(R.string.lock_integration_detail_summary,
            data.table?.invitePoolAll ?: ""))

        list.add(IntegrationWrapModel(R.string.lock_integration_detail_dividend_pools,
            data.table?.dividendPoolUnLocked ?: ""))
        list.add(IntegrationWrapModel(R.string.lock_integration_detail_unlocked,
            data.table?.dividendPoolUnLock ?: ""))
        list.add(IntegrationWrapModel(R.string.lock_integration_detail_summary,
            data.table?.dividendPoolAll ?: ""))
        return list
    }


    val scoreList = NLiveList<Integration>()
    /**
     * A true today is sent as 1 and false as 0; the result goes into scoreList, which getLockList,
     * getScoreList and getUnLockList also write.
     */
    fun getFreezeList(today: Boolean, page: Page) =
        net[IntegrationApi::class].freezeList(if (today) 1 else 0, page.num).unpackList()
            .bindList(scoreList, page.refresh())

    fun getLockList(page: Page) =
        net[IntegrationApi::class].lockList(page.num).unpackList().bindList(scoreList, page.refresh())


    fun getScoreList(today: Boolean, page: Page) =
        net[IntegrationApi::class].scoreList(if (today) 1 else 0, page.num).unpackList()
            .bindList(scoreList, page.refresh())


    fun getUnLockList(page: Page) =
        net[IntegrationApi::class].unLockList(page.num).unpackList().bindList(scoreList, page.refresh())


    val scoreDetail = NLive<MyIntegrationModel>()
    /**
     * Unlike getTableList, this keeps the raw model and applies no conversion.
     */
    fun getTableListData() = net[IntegrationApi::class].myIntegration().bind(scoreDetail)
}
