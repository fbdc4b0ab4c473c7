/*
 * Declares the conch endpoints: a paged list of transfer records, twenty per page by default, and
 * a transfer sent by PUT.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.method.type.Put
import eth.annotation.param.Query

import lxtx.cl.model.Code
import lxtx.cl.model.PackList
import lxtx.cl.model.conch.TransferRecord

interface ConchApi {

    @Get("conch/records")
    fun transferRecord(@Query("page") pageID: Int,
                       @Query("limit") count: Int = 20): Observable<PackList<TransferRecord>>

    /**
     * All transfer data travels in the single encrypt value.
     */
    @Put("conch/transaction")
    fun transferForConch(@Query("encrypt") encrypt: String): Observable<Code>
}
