package lxtx.cl.model.node

/**
 * A node's settings and their review status ("0" waiting, "1" passed, "2" refused, "3" waiting to
 * take effect).
 */
class NodeSettingModel {
    var status = ""
    var avatar = ""
    var nodeName = ""
    var memberNodeReward = ""
    var mainNodeReward = ""
    var articleReward = ""
    var wonderfulCommentReward = ""
}
