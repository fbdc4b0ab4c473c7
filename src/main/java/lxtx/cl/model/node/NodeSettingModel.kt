/*
 * The four reward fields hold the node's shares as strings, and notEffectiveModel holds the
 * changed values waiting for review. delete and notEffectiveModel stay null until set, so readers
 * check them first.
 */
package lxtx.cl.model.node

/**
 * A node's settings and their review status ("0" waiting, "1" passed, "2" refused, "3" waiting to
 * take effect), its dissolution request and the dividend change waiting to take effect.
 */
class NodeSettingModel {
    var id = ""
    var status = ""
    var avatar = ""
    var nodeName = ""
    var name = ""
    var synopsis = ""
    var notice = ""
    var bgImage = ""
    var memberNodeReward = ""
    var mainNodeReward = ""
    var articleReward = ""
    var wonderfulCommentReward = ""
    var delete: Delete? = null
    var notEffectiveModel: NotEffectiveModel? = null

    /** A dissolution request: isDelete 1 while one stands, and when it takes effect. */
    class Delete {
        var isDelete = 0
        var date = ""
    }
}
