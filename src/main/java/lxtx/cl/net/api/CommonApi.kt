/*
 * Declares shared endpoints: downloading any file from a full URL and fetching the server time.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.Retry
import eth.annotation.method.type.Download
import eth.annotation.method.type.Get
import eth.annotation.param.Query
import eth.annotation.param.Url

import lxtx.cl.model.DownloadResult
import lxtx.cl.model.ServiceTimeModel

interface CommonApi {

    @Download
    fun downloadFile(@Url url: String?): Observable<DownloadResult>

    /**
     * When called with no argument, timestamp is sent as the string "0".
     */
    @Retry(3, 500)
    @Get("timestamp")
    fun serverTime(@Query("timestamp")  timestamp:String="0"): Observable<ServiceTimeModel>
}
