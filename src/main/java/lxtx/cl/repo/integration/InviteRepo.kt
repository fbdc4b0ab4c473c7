/*
 * Loads the invite summary and a paged list of invite records from the invite API, binding each
 * into its own live holder. The summary call returns an RxBinder, while the records call unpacks a
 * list response and returns a LiveObserver from bindList.
 */
package lxtx.cl.repo.integration

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLiveList
import eth.data.live.NetLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.integration.InviteInfo
import lxtx.cl.model.integration.InviteRecord
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.InviteApi
import lxtx.cl.net.net

class InviteRepo {

    val inviteInfo = NetLiveData<InviteInfo>()
    val inviteRecords = NLiveList<InviteRecord>()

    fun loadInviteInfo(): RxBinder<InviteInfo> = net.create(InviteApi::class).getInviteInfo().bind(inviteInfo)

    /**
     * Requests pages of 20 records, chosen by page.num, and hands page.refresh() to bindList with
     * inviteRecords.
     */
    fun loadInviteRecords(page: Page): LiveObserver<List<InviteRecord>> =
        net.create(InviteApi::class).getInviteRecords(20, page.num).unpackList().bindList(
            inviteRecords, page.refresh()
        )
}
