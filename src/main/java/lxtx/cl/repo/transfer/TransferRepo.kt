/*
 * Loads paged transfer records and submits encrypted transfer requests through the conch API,
 * binding the records into a live list and each request's Code into codes.
 */
package lxtx.cl.repo.transfer

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLiveList
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.conch.TransferRecord
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.ConchApi
import lxtx.cl.net.net

class TransferRepo {

    val transferRecords = NLiveList<TransferRecord>()
    val codes = NetLiveData<Code>()

    /**
     * Only page.num is sent here, with no page size, and page.refresh() is passed to bindList with
     * transferRecords.
     */
    fun loadRecords(page: Page): LiveObserver<List<TransferRecord>> =
        net.create(ConchApi::class).transferRecord(page.num).unpackList().bindList(
            transferRecords, page.refresh()
        )

    /**
     * The encrypt string is forwarded unchanged to transferForConch; this repo does no encoding of
     * its own.
     */
    fun queryCode(encrypt: String): RxBinder<Code> =
        net.create(ConchApi::class).transferForConch(encrypt).bind(codes)

}
