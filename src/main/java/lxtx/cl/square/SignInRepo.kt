/*
 * Fetches the sign-in model and sends a sign-in request by id. Each call binds to its own live
 * holder, so the model and the request status are observed separately.
 */
package lxtx.cl.square

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.Code
import lxtx.cl.model.me.SignInModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class SignInRepo {
    val signInResult = NLive<SignInModel>()
    val signInCodeStatus = NLive<Code>()
    fun fetchSignIn(): RxBinder<SignInModel> {
        return net.create(AttentionApi::class)
                .getSignIn()
                .bind(signInResult)
    }

    fun requestSignInCode(id: String): RxBinder<Code> {
        return net.create(AttentionApi::class)
                .signIn(id)
                .bind(signInCodeStatus)
    }
}
