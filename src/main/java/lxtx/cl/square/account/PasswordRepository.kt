/*
 * Sends a password change, with the current password, the new one and its confirmation, through
 * AttentionApi and publishes the returned Code into passwordResult for observers.
 */
package lxtx.cl.square.account

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class PasswordRepository {
    val passwordResult = NetLiveData<Code>()

    fun changePassword(originalPass: String,
                       password: String,
                       passConfirm: String): RxBinder<Code> {
        return net.create(AttentionApi::class)
            .changePassword(originalPass, password, passConfirm)
            .bind(passwordResult)
    }
}
