/*
 * Four reward percentages kept as strings, each empty until set.
 */
package lxtx.cl.model.node

/**
 * How a node shares its CLC, in percent.
 */
class DividendRatio {
    var mainPointReward = ""
    var membersReward = ""
    var articleReward = ""
    var commentsReward = ""
}
