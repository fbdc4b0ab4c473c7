/*
 * Submits real-name verification, with identity and bank details, through AttentionApi and binds
 * the returned Code into result.
 */
package lxtx.cl.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class RealNameRepository {

    var result = NetLiveData<Code>()

    /**
     * Returns the RxBinder produced by bind so callers can chain on it. The arguments reach
     * realName in the same order they are declared.
     */
    fun verifyRealName(
        name: String,
        idCard: String,
        contactCall: String,
        bank: String,
        bankUsername: String,
        bankCard: String
    ): RxBinder<Code> =
        net.create<AttentionApi>().realName(name, idCard, contactCall, bank, bankUsername, bankCard)
            .bind(result)
}
