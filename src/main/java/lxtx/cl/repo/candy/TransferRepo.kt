/*
 * Submits a transfer application through CandyApi with the five given arguments passed in order
 * and binds the returned Code to codes.
 */
package lxtx.cl.repo.candy

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.net.api.CandyApi
import lxtx.cl.net.net

class TransferRepo {
    val codes = NetLiveData<Code>()

    fun transfer(id: String, amount: String, type: Int, transferAddress: String, remarkCode: String): RxBinder<Code> {
        return bind(net.create(CandyApi::class).submitApplication(id, amount, type, transferAddress, remarkCode), codes)
    }
}
