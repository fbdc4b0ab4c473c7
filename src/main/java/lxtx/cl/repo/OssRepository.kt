/*
 * Fetches an STS token from OSSApi and reports an uploaded URL through AttentionApi. Both
 * live-data fields are private and are exposed only through read-only getters that return the same
 * instances.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.OSSToken
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.OSSApi
import lxtx.cl.net.net

class OssRepository {

    private val ossToken = NetLiveData<OSSToken>()
    val ossTokenValue: NetLiveData<OSSToken>
        get() = ossToken
    private val codeResult = NetLiveData<Code>()
    val codeResultValue: NetLiveData<Code>
        get() = codeResult

    fun fetchOssToken() =
        net.create<OSSApi>().getStsToken().bind(ossToken)

    /**
     * The outcome lands in codeResultValue; the token from fetchOssToken is not passed to this
     * call.
     */
    fun submitUrl(url: String) =
        net.create<AttentionApi>().uploadUrl(url).bind(codeResult)
}
