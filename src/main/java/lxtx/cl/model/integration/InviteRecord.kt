/*
 * Holds one invitee; level is numeric, while its description and rewards are strings.
 */
package lxtx.cl.model.integration

/**
 * A user the current user invited, with the invite level and its reward.
 */
class InviteRecord {
    var nickName = ""
    var level = 0
    var levelDesc = ""
    var inviteSpeed = ""
    var rewardCLC = ""
}
