/*
 * Requests a result message by id from the attention API and binds it into results; the id is 0
 * when the caller omits it.
 */
package lxtx.cl.repo.login

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.ResultMessage
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class ResultRepo {
    val results = NetLiveData<ResultMessage>()

    fun requestMessage(id: Int = 0): RxBinder<ResultMessage> =
        net.create(AttentionApi::class).requestMessage(id).bind(results)
}
