/*
 * Implements Serializable, which needs its fields to be serializable too; all of them are Strings
 * and one Int. operateStatus starts at 0, which is none of its listed states.
 */
package lxtx.cl.model.node

import java.io.Serializable

/**
 * Node settings sent for review and not yet in effect (operateStatus: 1 in effect, 2 waiting to
 * take effect, 3 not in effect), and the applicant's contact details.
 */
class NotEffectiveModel : Serializable {
    var nodeName = ""
    var nodeAvater = ""
    var node = ""
    var nodeIntroduce = ""
    var nodePhone = ""
    var nodeWechat = ""
    var membersReward = ""
    var mainPointReward = ""
    var articleReward = ""
    var commentsReward = ""
    var operateStatus = 0
}
