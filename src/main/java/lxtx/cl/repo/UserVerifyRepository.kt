/*
 * Verifies a user's identity by name and card id via AttentionApi, binding the returned User into
 * result and returning the RxBinder.
 */
package lxtx.cl.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.User
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class UserVerifyRepository {

    var result = NetLiveData<User>()

    fun verifyIdentity(name: String, cardId: String): RxBinder<User> =
        net.create<AttentionApi>().identity(name, cardId).bind(result)
}
