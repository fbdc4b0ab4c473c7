/*
 * Backs identity verification with four NLive holders, each filled by exactly one network method
 * and read through a getter. The token comes from OSSApi, while verify, submitIdentity and
 * fetchStatus use AttentionApi, and no call order is enforced here.
 */
package lxtx.cl.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.Code
import lxtx.cl.model.me.VerifiedResult
import lxtx.cl.model.me.VerifiedStatus
import lxtx.cl.model.me.VerifiedToken
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.OSSApi
import lxtx.cl.net.net

class VerifiedRepo{

    private val token = NLive<VerifiedToken>()
    private val verifiedResult = NLive<VerifiedResult>()
    private val status = NLive<VerifiedStatus>()
    private val code = NLive<Code>()

    /**
     * id and type are forwarded unchanged, and the response lands in verifiedResult.
     */
    fun verify(id: String, type: String): RxBinder<VerifiedResult> {
        return net.create(AttentionApi::class).verify(id, type).bind(verifiedResult)
    }

    fun getCode(): NLive<Code> {
        return code
    }

    fun getVerifiedResult(): NLive<VerifiedResult> {
        return verifiedResult
    }

    fun getStatus(): NLive<VerifiedStatus> {
        return status
    }

    fun getToken(): NLive<VerifiedToken> {
        return token
    }

    /**
     * code is written only here, once an identity submission responds.
     */
    fun submitIdentity(idName: String, idNumber: String): RxBinder<Code> {
        return net.create(AttentionApi::class).submitIdentity(idName, idNumber).bind(code)
    }

    fun fetchToken(): RxBinder<VerifiedToken> {
        return net.create(OSSApi::class).getVerifiedToken().bind(token)
    }

    fun fetchStatus(): RxBinder<VerifiedStatus> {
        return net.create(AttentionApi::class).getVerifiedStatus().bind(status)
    }
}
