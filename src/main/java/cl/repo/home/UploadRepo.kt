/*
 * Holds two requests that don't read each other's data: fetchToken gets an STS token from OSSApi
 * into tokens, and upload sends a url to AttentionApi.uploadFile and binds the ResultMessage into
 * results.
 */
package cl.repo.home

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.OSSToken
import lxtx.cl.model.ResultMessage
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.OSSApi
import lxtx.cl.net.net

class UploadRepo {
    val tokens = NetLiveData<OSSToken>()
    val results = NetLiveData<ResultMessage>()

    fun fetchToken(): RxBinder<OSSToken> = net.create(OSSApi::class).getStsToken().bind(tokens)

    fun upload(url: String): RxBinder<ResultMessage> = net.create(AttentionApi::class).uploadFile(url).bind(results)
}
