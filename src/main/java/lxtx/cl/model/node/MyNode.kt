/*
 * Carries the user's node and turns a node status into display choices: whether a tip shows, its
 * text and its colour. Each helper takes the status as an argument rather than reading the status
 * field.
 */
package lxtx.cl.model.node

import lxtx.cl.app.R
import vector.util.ResourceHelper

/**
 * The node the user is in, with its rank and state (NodeInfo.NODE_*).
 */
class MyNode {
    var gid = ""
    var name = ""
    var avatar = ""
    var range = 0
    var effectiveTime = ""
    var status = NodeInfo.NODE_NOT_JOIN

    fun hasNotJoin(status: Int) = status == NodeInfo.NODE_NOT_JOIN

    /** A node under review or waiting to take effect shows its state under the name. */
    fun showStatusTips(status: Int) = status == NodeInfo.NODE_REVIEW || status == NodeInfo.NODE_TO_BE_VALID

    fun getStatusTips(status: Int): String = when (status) {
        NodeInfo.NODE_REVIEW -> ResourceHelper.getString(R.string.node_result_wait_to_pass)
        NodeInfo.NODE_TO_BE_VALID -> ResourceHelper.getString(R.string.node_result_wait_invalid)
        else -> ""
    }

    /**
     * Applies the same test as showStatusTips; for example, NODE_TO_BE_VALID gives color_f8c66e
     * and NODE_NOT_JOIN gives color_9b9dab.
     */
    fun getDesTextColor(status: Int): Int =
        ResourceHelper.getColor(if (showStatusTips(status)) R.color.color_f8c66e else R.color.color_9b9dab)
}
