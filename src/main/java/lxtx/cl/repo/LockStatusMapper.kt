/*
 * Passes availableTotal and lockedNumber through NumberFormatUtil.trimDecimals with 2, changing
 * and returning the same LockStatus instance.
 */
package lxtx.cl.repo

import io.reactivex.functions.Function
import lxtx.cl.model.me.LockStatus
import app.util.NumberFormatUtil

object LockStatusMapper : Function<LockStatus, LockStatus> {
    override fun apply(it: LockStatus): LockStatus {
        it.availableTotal = NumberFormatUtil.trimDecimals(it.availableTotal, 2)
        it.lockedNumber = NumberFormatUtil.trimDecimals(it.lockedNumber, 2)
        return it
    }
}
