/*
 * Holds the invitation data as strings. Each invite level's CLC and speed caps sit in a nested
 * Level that stays null when absent.
 */
package lxtx.cl.model.integration

/**
 * The user's invitation: code, link, rules, and the reward caps of the two invite levels.
 */
class InviteInfo {
    var invitationCode = ""
    var invitationUrl = ""
    var ruleDetails = ""
    /** the poster picture the invitation is shared with */
    var invitationPoster = ""
    var inviteOneLevel: Level? = null
    var inviteTwoLevel: Level? = null

    class Level {
        var maxInviteClc = ""
        var maxInviteSpeed = ""
    }
}
