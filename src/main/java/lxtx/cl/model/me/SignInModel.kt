/*
 * Starts as not signed, with an empty id and both amounts as "0" strings.
 */
package lxtx.cl.model.me

/**
 * The user's sign-in of today: its id (what signing in sends), whether it is done, and the CLC it
 * unlocks from the reward pool and from the invite pool.
 */
class SignInModel {
    var id = ""
    var signed = false
    var rewardNum = "0"
    var inviteNum = "0"
}
