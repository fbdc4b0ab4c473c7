/*
 * Loads four paged integration lists and one MyIntegrationModel, each through a newly created
 * IntegrationApi. The paged loaders all share one pattern: the API call takes the date and
 * page.num, unpackList turns the response into a list, and bindList gets that list, the matching
 * NLiveList and page.refresh(). The class extends LockRecordRepo, so it also carries whatever that
 * base provides.
 */
package lxtx.cl.design.repo.assets

import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.repo.LockRecordRepo
import lxtx.cl.model.Page
import lxtx.cl.model.me.Integration
import lxtx.cl.model.me.MyIntegrationModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.IntegrationApi
import lxtx.cl.net.createApi

class IntegrationRepo : LockRecordRepo() {
    val myIntegrationLive = NLive<MyIntegrationModel>()
    val integrationListDay = NLiveList<Integration>()
    val integrationRecords = NLiveList<Integration>()
    val integrationRank = NLiveList<Integration>()
    val integrationHistory = NLiveList<Integration>()

    fun loadIntegrationHistory(date: String, page: Page) = bindList(createApi<IntegrationApi>().getIntegrationHistory(date, page.num).unpackList(),integrationHistory, page.refresh())

    fun loadIntegrationList(date:String,page: Page) = bindList(createApi<IntegrationApi>().getIntegrationList(date, page.num).unpackList(),integrationListDay, page.refresh())

    fun loadIntegrationRecords(date:String,page: Page) = bindList(createApi<IntegrationApi>().getIntegrationRecords(date, page.num).unpackList(),integrationRecords, page.refresh())

    fun loadIntegrationRank(date:String,page: Page) = bindList(createApi<IntegrationApi>().getIntegrationRank(date, page.num).unpackList(),integrationRank, page.refresh())

    /**
     * Unlike the list loaders, this takes no date or page and goes through bind rather than
     * bindList.
     */
    fun loadMyIntegration() = bind(createApi<IntegrationApi>().getMyIntegration(), myIntegrationLive)
}
