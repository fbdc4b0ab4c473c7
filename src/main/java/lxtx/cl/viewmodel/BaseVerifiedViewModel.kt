/*
 * Wraps one VerifiedRepo for subclasses: its token, result, code and status values are exposed as
 * fields, and every request method forwards straight to the repo. requestToken and fetchToken make
 * the same repo call.
 */
package lxtx.cl.viewmodel

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.VerifiedRepo
import lxtx.cl.model.me.VerifiedToken

open class BaseVerifiedViewModel : BaseViewModel() {
    private val repo = VerifiedRepo()

    val tokenLive = repo.getToken()

    val resultLive = repo.getVerifiedResult()

    val codeLive = repo.getCode()

    val statusLive = repo.getStatus()

    fun requestToken() = repo.fetchToken()

    /**
     * Only the token's bizId and bizType reach the repo.
     */
    fun verifyToken(token: VerifiedToken) =
        repo.verify(token.bizId, token.bizType)

    fun fetchStatus() = repo.fetchStatus()

    fun fetchToken() = repo.fetchToken()

    fun submitIdentity(name: String, number: String) = repo.submitIdentity(name, number)

}
