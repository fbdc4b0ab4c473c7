/*
 * Loads the draft box page by page and deletes single drafts. Each call binds its network result
 * into the matching live-data field.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.me.DeleteDraftModel
import lxtx.cl.model.me.DraftModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.DraftApi
import lxtx.cl.net.net

class DraftRepository {

    //草稿箱
    val drafts = ListLiveData<DraftModel>()
    //删除草稿
    val deleteResult = NetLiveData<DeleteDraftModel>()

    /**
     * page.num selects the page to request, and page.refresh() is handed to bindList as its flag.
     */
    fun loadDrafts(page: Page) =
        net.create<DraftApi>().drafts(page.num).unpackList().bindList(drafts, page.refresh())

    fun deleteDraft(id: String) =
        net.create<DraftApi>().delete(id).bind(deleteResult)
}
