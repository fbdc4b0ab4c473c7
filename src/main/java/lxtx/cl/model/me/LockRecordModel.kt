/*
 * Holds one lock's time and amount, both strings empty by default.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable

/**
 * One CLC lock.
 */
class LockRecordModel : BaseObservable() {
    var createdAt = ""
    var lockedNumber = ""
}
