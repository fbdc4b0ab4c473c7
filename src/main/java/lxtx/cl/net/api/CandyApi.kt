/*
 * Declares the candy endpoints as an interface whose methods each return an RxJava Observable: a
 * candy list, a paged detail list for one currency, a withdrawal request and the coin list. @Query
 * sets the names sent to the server, so Kotlin parameter names can differ from them; pageID, for
 * example, is sent as page.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.param.Query

import lxtx.cl.model.Code
import lxtx.cl.model.PackList
import lxtx.cl.model.candy.CandyDetailModel
import lxtx.cl.model.candy.CandyInfoModel
import lxtx.cl.model.candy.CoinModel

interface CandyApi {

    @Get("user/detail/candy")
    fun getCandyList(): Observable<PackList<CandyInfoModel>>

    @Get("candy/detail-list")
    fun getCandyDetailList(@Query("currency_id") currencyId: String,
                           @Query("page") pageID: Int,
                           @Query("limit") count: Int = 20): Observable<PackList<CandyDetailModel>>

    /**
     * Every withdrawal field is sent as a query parameter, including the amount as a String, and
     * callers may leave out remark_code.
     */
    @Post("candy/withdraw")
    fun submitApplication(@Query("id") id: String,
                          @Query("amount") amount: String,
                          @Query("address_type") addressType: Int,
                          @Query("transfer_address") transferAddress: String,
                          @Query("remark_code") code: String = ""): Observable<Code>

    @Get("candy/currency-list")
    fun getCoinsList(): Observable<PackList<CoinModel>>

}
