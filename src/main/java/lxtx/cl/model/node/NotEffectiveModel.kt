package lxtx.cl.model.node

/**
 * Node settings sent for review and not yet in effect.
 */
class NotEffectiveModel {
    var nodeName = ""
    var nodeAvater = ""
    var node = ""
    var membersReward = ""
    var mainPointReward = ""
    var articleReward = ""
    var commentsReward = ""
}
