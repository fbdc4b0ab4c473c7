/*
 * Holds three live values: the lock status, formatted by LockStatusMapper before binding, and the
 * result codes of lock and unlock, each in its own holder.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.Code
import lxtx.cl.model.me.LockStatus
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class LockRepo {
    val lock = NLive<LockStatus>()
    fun lockStatus() = net[AttentionApi::class].lockStatus().map(LockStatusMapper).bind(lock)



    val lockState = NLive<Code>()
    fun lock(amount: String) = net[AttentionApi::class].lock(amount).bind(lockState)

    val unlockState = NLive<Code>()
    fun unlock(amount: String) =
        net[AttentionApi::class].unlock(amount).bind(unlockState)


}
