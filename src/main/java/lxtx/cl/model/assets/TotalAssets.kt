/*
 * Holds every balance and pool figure as a string, each empty until the answer fills it.
 */
package lxtx.cl.model.assets

/**
 * The user's CLC: available, frozen, unlocked, waiting to unlock and withdrawn.
 */
class TotalAssets {
    var assetsAvailable = ""
    var freeze = ""
    var unlocked = ""
    var waitUnlockNumber = ""
    var withdraw = ""
    /** what the reward, invite and dividend pools have unlocked */
    var rewardPoolUnLocked = ""
    var invitePoolUnLocked = ""
    var dividendPoolUnLocked = ""
}
