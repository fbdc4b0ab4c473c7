/*
 * Gathers the CLC page's parts into one answer. Each nested part and the task list may be null
 * when absent, and havePendingTask defaults to false. Group describes the node membership, and
 * Daily holds the per-action counters.
 */
package lxtx.cl.model.me

import lxtx.cl.model.taskwall.TaskWallModel

/**
 * The user's CLC page: the balances and pools (table), the node the user is in (group), today's
 * earnings against their daily caps (daily) and the open tasks.
 */
class MyIntegrationModel {
    var table: IntegrationDetailModel? = null
    var group: Group? = null
    var daily: Daily? = null
    var task: List<TaskWallModel>? = null
    var havePendingTask = false

    /**
     * join and nodeMaster are flags; the remaining node figures arrive as strings.
     */
    class Group {
        var join = false
        var nodeMaster = false
        var nodeId = ""
        var avatar = ""
        var name = ""
        var ranking = ""
        var yesterdayCLC = ""
        var historyCLC = ""
    }

    /**
     * Counts and caps are nullable Ints, null when absent, while per-action rewards are strings;
     * for example, commentCount 3 against commentMaxCount 5.
     */
    class Daily {
        var todayCount = ""
        var everyCommentAdd = ""
        var everyReplyAdd = ""
        var everyShareAdd = ""
        var everyPraiseAdd = ""
        var everyPraiseCommentAdd = ""
        var everyReadAdd = ""
        var commentCount: Int? = null
        var commentMaxCount: Int? = null
        var replyCount: Int? = null
        var replyMaxCount: Int? = null
        var shareCount: Int? = null
        var shareMaxCount: Int? = null
        var praiseCount: Int? = null
        var praiseMaxCount: Int? = null
        var praiseCommentCount: Int? = null
        var praiseCommentMaxCount: Int? = null
        var readCount: Int? = null
        var readMaxCount: Int? = null
    }
}
