/*
 * Amounts are strings defaulting to "0"; both switches are Ints defaulting to 0.
 */
package lxtx.cl.model.me

/**
 * The user's lockable and locked CLC, and whether locking and unlocking are open (1).
 */
class LockStatus {
    var availableTotal = "0"
    var lockedNumber = "0"
    var lockedSwitch = 0
    var unlockedSwitch = 0
}
