/*
 * Five figures kept as strings, each empty until set.
 */
package lxtx.cl.model.node

/**
 * A node's figures over a period.
 */
class NodeData {
    var ranking = ""
    var miningRecord = ""
    var numberOfMiningTimes = ""
    var numberOfPosts = ""
    var wonderfulComment = ""
}
