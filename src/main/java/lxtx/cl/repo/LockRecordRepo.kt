/*
 * Loads paged lock and unlock records from AttentionApi into two separate live lists and sends a
 * single lock request whose result code lands in lockState. Both loaders pass page.num and
 * page.limit, so page size comes from Page.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.unpackList
import lxtx.cl.model.me.LockRecordModel
import lxtx.cl.model.me.UnLockRecordModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

open class LockRecordRepo {

    val lockRecords = NLiveList<LockRecordModel>()
    val unlockRecords = NLiveList<UnLockRecordModel>()

    fun loadLockRecords(page: Page) =
        net[AttentionApi::class].lockRecords(page.num, page.limit).unpackList()
            .bindList(lockRecords, page.refresh())

    fun loadUnLockRecords(page: Page) =
        net[AttentionApi::class].unLockRecords(page.num, page.limit).unpackList()
            .bindList(unlockRecords, page.refresh())

    val lockState = NLive<Code>()
    fun lock(lockId: String) = net[AttentionApi::class].lockRecord(lockId, lockId)
        .bind(lockState)

}
