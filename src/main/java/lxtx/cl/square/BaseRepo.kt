/*
 * Open base class that keeps the current user in a live holder, which fetchUser fills from the
 * attention API.
 */
package lxtx.cl.square

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.User
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

open class BaseRepo {
    val user = NLive<User>()
    fun fetchUser(): RxBinder<User> {
        return net.create(AttentionApi::class)
                .getUser()
                .bind(user)
    }
}
