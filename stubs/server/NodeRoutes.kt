// Stand-in for the app's backend: the endpoints of NodeApi. Nodes (points) with their members, the six
// rankings, a node's homepage (info, posts, contributions, data centre), joining, changing and leaving a
// node, the creator's settings (name, intro, notice and avatar at once, a dividend change from the next
// day, dissolving after 24 hours and taking that back), applying to create a node against the standard
// (long posts, fans, CLC), the battle report and the invite card. Not part of the app.
package stubs.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DAY_MS = 24 * 60 * 60 * 1000L
private val REWARDS = listOf("main_point_reward", "members_reward", "article_reward", "comments_reward")

fun Router.nodeRoutes() {
    /* The rankings (NodeTabsFrag's six types), a page each. */
    get("point/yesterday-score-ranking") { ranking { it.num("yesterday_score") } }
    get("point/article-ranking") { ranking { it.num("post_point") } }
    get("point/comments-ranking") { ranking { it.num("wonderful_point") } }
    get("point/user-ranking") { ranking { members(it).size.toBigDecimal() } }
    get("point/new-point-ranking") { pageOf(nodes().sortedByDescending { it.str("created_at") }) { nodeOut(it) } }
    get("point/month-score-ranking") { ranking { it.num("month_score") } }

    get("point/search") {
        val name = param("name")
        pageOf(nodes().filter { it.str("name").contains(name, true) }) { nodeOut(it) }
    }

    /* The node tab's head: the caller's node (or application) and the banners. */
    get("point/my-point-ranking") {
        val me = userOrNull()
        val mine = me?.let { myNode(it.userId) }
        val application = me?.let { application(it.userId) }
        val myNode = when {
            me == null -> null
            mine != null -> mapOf("gid" to mine.str("id"), "name" to mine.str("name"), "avatar" to mine.str("avatar"),
                "range" to rank(mine), "effectiveTime" to "", "status" to 3)
            application != null -> mapOf("gid" to "", "name" to application.str("apply_name"), "avatar" to application.str("avatar"),
                "range" to 0, "effectiveTime" to application.str("created_at"), "status" to 2)
            else -> mapOf("gid" to "", "name" to "", "avatar" to "", "range" to 0, "effectiveTime" to "", "status" to 1)
        }
        mapOf("user_point" to myNode, "picture_list" to state.nodeBanners)
    }

    /* One node, as both the app's Node and its NodeSettingModel read it. */
    get("point/info/{id}") { nodeInfo(node(vars.getValue("id"))) }

    /* type 1 joins, 2 changes over from another node, 3 leaves. */
    put("point/operation-point") {
        val me = user().userId
        val node = node(param("gid"))
        val current = myNode(me)
        when (param("type")) {
            "1" -> if (current != null) fail(Codes.ALREADY_IN_NODE, "已加入其他节点") else join(me, node)
            "2" -> {
                if (current == null || current.str("id") == node.str("id")) fail(Codes.MISSING_PARAM, "没有可更换的节点")
                if (current.str("user_id") == me) fail(Codes.MISSING_PARAM, "创建人不能更换节点")
                state.nodeMembers.removeIf { it.str("user_id") == me }
                join(me, node)
            }
            "3" -> {
                if (current?.str("id") != node.str("id")) fail(Codes.MISSING_PARAM, "未加入该节点")
                if (node.str("user_id") == me) fail(Codes.MISSING_PARAM, "创建人不能退出节点")
                state.nodeMembers.removeIf { it.str("user_id") == me }
            }
            else -> fail(Codes.MISSING_PARAM, "操作类型不对")
        }
        emptyMap<String, Any>()
    }

    /* The creator dissolves the node: it ends 24 hours later unless taken back. */
    put("point/delete-point") {
        val node = created(param("gid"))
        node.addProperty("delete_at", stamp(System.currentTimeMillis() + DAY_MS))
        mapOf("status" to 1)
    }

    /* Takes back a dissolution, or withdraws the caller's application of that id. */
    put("point/cancel-point") {
        val me = user().userId
        val id = param("gid")
        val node = state.nodes.firstOrNull { it.str("id") == id && it.str("user_id") == me }
        val application = state.nodeApplications.firstOrNull { it.str("id") == id && it.str("user_id") == me }
        when {
            node != null && node.has("delete_at") -> node.remove("delete_at")
            application != null -> state.nodeApplications.remove(application)
            else -> fail(Codes.NOT_FOUND, "没有可撤销的申请")
        }
        mapOf("status" to 1)
    }

    get("point/yesterday-contribution") { contributions(param("gid"), "yesterday") }
    get("point/grandtotal-contribution") { contributions(param("gid"), "total") }

    get("point/data-center") {
        val node = node(param("gid"))
        val rows = state.contributions.filter { it.str("gid") == node.str("id") }
        fun figures(kind: String, ranking: Int) = mapOf(
            "ranking" to ranking.toString(), "miningRecord" to rows.sumOf { it.num(kind) }.toPlainString(),
            "numberOfMiningTimes" to rows.count { it.num(kind).signum() > 0 }.toString(),
            "numberOfPosts" to state.posts.count { it.str("user_id") in members(node) }.toString(),
            "wonderfulComment" to rows.sumOf { it.num("comment") }.toPlainString()
        )
        mapOf(
            "yesterday" to figures("yesterday", rank(node) { it.num("yesterday_score") }),
            "grandTotal" to figures("total", rank(node)),
            "dividendRatio" to mapOf("mainPointReward" to node.str("main_point_reward"), "membersReward" to node.str("members_reward"),
                "articleReward" to node.str("article_reward"), "commentsReward" to node.str("comments_reward")),
            "deadline" to day(System.currentTimeMillis() - DAY_MS)
        )
    }

    /* All the posts of the node's members, and its creator's. */
    get("point/homepage") {
        val members = members(node(param("gid")))
        pageOf(state.posts.filter { it.str("user_id") in members }) { postOut(it) }
    }
    get("point/create-user-posts") {
        val creator = node(param("gid")).str("user_id")
        pageOf(state.posts.filter { it.str("user_id") == creator }) { postOut(it) }
    }

    /* Yesterday's report of the caller in their node. */
    get("point/battle-report") {
        val me = user()
        val node = myNode(me.userId) ?: fail(Codes.NOT_FOUND, "未加入节点")
        val rows = state.contributions.filter { it.str("gid") == node.str("id") }
        val mine = rows.firstOrNull { it.str("user_id") == me.userId }
        val score = mine?.num("yesterday") ?: BigDecimal.ZERO
        val percent = if (rows.isEmpty()) BigDecimal.ZERO
        else BigDecimal(rows.count { it.num("yesterday") < score } * 100).divide(BigDecimal(rows.size), 2, RoundingMode.HALF_UP)
        val creator = node.str("user_id") == me.userId
        mapOf(
            "date" to day(System.currentTimeMillis() - DAY_MS), "userPoint" to node.str("name"),
            "yesterdayScore" to score.toPlainString(), "userPercentage" to percent.toPlainString(),
            "articleScore" to (mine?.str("article") ?: "0"), "wonderfulCommentScore" to (mine?.str("comment") ?: "0"),
            "membersScore" to (mine?.str("member") ?: "0"),
            "mainPointScore" to if (creator) rows.sumOf { it.num("yesterday") }.toPlainString() else "0",
            "totalClc" to (mine?.str("total") ?: "0"), "qrLink" to shareUrl(node), "isCreater" to if (creator) 1 else 0
        )
    }

    /* The card the caller invites others into their node with. */
    get("point/invite-info") {
        val me = user()
        val node = myNode(me.userId) ?: fail(Codes.NOT_FOUND, "未加入节点")
        mapOf("avatar" to me.picture, "nikeName" to me.nickname, "name" to node.str("name"), "digName" to node.str("name"),
            "range" to rank(node).toString(), "score" to node.str("score"), "bgImage" to node.str("bg_image"))
    }

    /* What creating a node needs, against what the caller has; status 1 when all is met. */
    get("point/check-apply") { standard(user()) }

    /* An application to create a node; point/apply also changes one that waits for review. */
    post("camp/apply") { newApplication(user()) }
    put("point/apply") {
        val me = user()
        application(me.userId)?.let { fillApplication(it); mapOf("status" to 1) } ?: newApplication(me)
    }
    get("point/apply-info") {
        val application = application(user().userId) ?: fail(Codes.NOT_FOUND, "没有申请")
        mapOf(
            "id" to application.str("id"), "status" to application.str("status"), "avatar" to application.str("avatar"),
            "nodeName" to application.str("apply_name"), "mainNodeReward" to application.str("main_point_reward"),
            "memberNodeReward" to application.str("members_reward"), "articleReward" to application.str("article_reward"),
            "wonderfulCommentReward" to application.str("comments_reward")
        )
    }

    /* The creator's settings: the name, intro, notice and avatar sent change now; a dividend change takes effect the next day. */
    put("point/apply/basic") {
        val node = state.nodes.firstOrNull { it.str("user_id") == user().userId } ?: fail(Codes.NOT_FOUND, "没有创建的节点")
        for (field in listOf("name", "synopsis", "notice", "avatar")) optParam(field).takeIf { it.isNotEmpty() }?.let { node.addProperty(field, it) }
        if (REWARDS.any { optParam(it).isNotEmpty() }) {
            val rewards = rewards()
            REWARDS.forEachIndexed { i, key -> node.addProperty("pending_$key", rewards[i]) }
            node.addProperty("pending_at", stamp(startOfDay(System.currentTimeMillis() + DAY_MS)))
        }
        mapOf("status" to 1)
    }
}

/** The live nodes: a dissolution takes its members out once due, a dividend change is applied once due. */
private fun Call.nodes(): List<JsonObject> {
    val now = stamp()
    state.nodes.filter { it.has("delete_at") && it.str("delete_at") <= now }.forEach { gone ->
        state.nodeMembers.removeIf { it.str("gid") == gone.str("id") }
        state.nodes.remove(gone)
    }
    state.nodes.filter { it.has("pending_at") && it.str("pending_at") <= now }.forEach { node ->
        REWARDS.forEach { node.addProperty(it, node.str("pending_$it")); node.remove("pending_$it") }
        node.remove("pending_at")
    }
    return state.nodes
}

private fun Call.node(id: String) = nodes().firstOrNull { it.str("id") == id } ?: fail(Codes.NOT_FOUND, "节点不存在")

private fun Call.created(id: String) = node(id).also { if (it.str("user_id") != user().userId) fail(Codes.NOT_FOUND, "只有创建人可以操作") }

private fun Call.members(node: JsonObject) = state.nodeMembers.filter { it.str("gid") == node.str("id") }.map { it.str("user_id") }

private fun Call.myNode(userId: String) = state.nodeMembers.firstOrNull { it.str("user_id") == userId }?.let { m -> nodes().firstOrNull { it.str("id") == m.str("gid") } }

private fun Call.application(userId: String) = state.nodeApplications.firstOrNull { it.str("user_id") == userId && it.str("status") == "0" }

private fun Call.join(userId: String, node: JsonObject) {
    state.nodeMembers.add(JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("gid", node.str("id"))
        addProperty("joined_at", stamp())
    })
}

/** The place of [node] among the live nodes by [by] (the total score unless given), from 1. */
private fun Call.rank(node: JsonObject, by: (JsonObject) -> BigDecimal = { it.num("score") }) =
    nodes().sortedByDescending(by).indexOfFirst { it.str("id") == node.str("id") } + 1

private fun Call.ranking(by: (JsonObject) -> BigDecimal) = pageOf(nodes().sortedByDescending(by)) { nodeOut(it) }

private fun Call.shareUrl(node: JsonObject) = "${state.baseUrl}web/node/${node.str("id")}"

/** A node as the app's Node model reads it, with its counts, creator and the caller's place in it. */
private fun Call.nodeOut(node: JsonObject): JsonObject {
    val me = userOrNull()?.userId
    val members = members(node)
    val creator = accountOrNull(node.str("user_id"))
    val since = stamp(System.currentTimeMillis() - DAY_MS)
    return node.deepCopy().apply {
        addProperty("member_count", members.size)
        addProperty("user_point", members.size)
        addProperty("new_member_count", state.nodeMembers.count { it.str("gid") == node.str("id") && it.str("joined_at") >= since })
        addProperty("post_count", state.posts.count { it.str("user_id") in members })
        addProperty("range", rank(node))
        addProperty("share_url", shareUrl(node))
        add("user", gson.toJsonTree(creator?.let {
            mapOf("id" to it.userId, "nickname" to it.nickname, "picture" to it.picture, "profiles" to it.profiles,
                "follow_count" to state.follows[it.userId].orEmpty().size.toString(),
                "fans_count" to state.follows.values.count { f -> it.userId in f }.toString(), "has_mutual" to mutual(me, it.userId))
        }))
        val mine = me?.let { myNode(it) }
        add("point_info", gson.toJsonTree(mapOf(
            "isCreater" to if (me != null && node.str("user_id") == me) 1 else 0,
            "isCreaterOther" to if (me != null && node.str("user_id") != me && state.nodes.any { it.str("user_id") == me }) 1 else 0,
            "isJoin" to when { mine == null -> 3; mine.str("id") == node.str("id") -> 1; else -> 2 }
        )))
    }
}

/** point/info: the node, and the settings its creator edits (camelCase, as NodeSettingModel reads them). */
private fun Call.nodeInfo(node: JsonObject) = nodeOut(node).apply {
    addProperty("status", "1")
    addProperty("nodeName", node.str("name"))
    addProperty("bgImage", node.str("bg_image"))
    addProperty("mainNodeReward", node.str("main_point_reward"))
    addProperty("memberNodeReward", node.str("members_reward"))
    addProperty("articleReward", node.str("article_reward"))
    addProperty("wonderfulCommentReward", node.str("comments_reward"))
    add("delete", gson.toJsonTree(mapOf("isDelete" to if (node.has("delete_at")) 1 else 0, "date" to node.str("delete_at"))))
    if (node.has("pending_at")) add("notEffectiveModel", gson.toJsonTree(mapOf(
        "mainPointReward" to node.str("pending_main_point_reward"), "membersReward" to node.str("pending_members_reward"),
        "articleReward" to node.str("pending_article_reward"), "commentsReward" to node.str("pending_comments_reward"),
        "operateStatus" to 2
    )))
}

/** The members' contributions to node [gid] by [kind] ("yesterday" or "total"), as the app's ContributionModel reads them. */
private fun Call.contributions(gid: String, kind: String): Map<String, Any> {
    val node = node(gid)
    val members = members(node)
    val rows = state.contributions.filter { it.str("gid") == node.str("id") && it.str("user_id") in members }
    val byYesterday = rows.sortedByDescending { it.num("yesterday") }
    val byTotal = rows.sortedByDescending { it.num("total") }
    val me = userOrNull()?.userId
    return pageOf(if (kind == "yesterday") byYesterday else byTotal) { row ->
        val user = account(row.str("user_id"))
        mapOf(
            "ranking" to byYesterday.indexOf(row) + 1, "total_range" to byTotal.indexOf(row) + 1,
            "user_id" to user.userId, "nickname" to user.nickname, "picture" to user.picture, "profiles" to user.profiles,
            "follow_count" to state.follows[user.userId].orEmpty().size.toString(),
            "fans_count" to state.follows.values.count { user.userId in it }.toString(), "has_mutual" to mutual(me, user.userId)
        )
    }
}

/** The standard of creating a node against the user's long posts, fans and CLC. */
private fun Call.standard(user: Account): Map<String, Any> {
    val need = state.nodeApplyStandard
    val longPosts = state.posts.count { it.str("user_id") == user.userId && it.int("type") == 2 }
    val fans = state.follows.values.count { user.userId in it }
    val clc = BigDecimal(wallet(user.userId).clc)
    val met = longPosts >= need.int("long_post") && fans >= need.int("fans_number") && clc >= need.num("clc_count")
    return mapOf(
        "status" to if (met) 1 else 0, "long_post" to longPosts.toString(), "original_long_post" to need.str("long_post"),
        "fans_number" to fans.toString(), "original_fans_number" to need.str("fans_number"),
        "clc_count" to clc.toPlainString(), "original_clc_count" to need.str("clc_count")
    )
}

/** A new application of [me], waiting for review, once the standard is met and [me] has none and no node. */
private fun Call.newApplication(me: Account): Map<String, Int> {
    if (standard(me)["status"] != 1) fail(Codes.MISSING_PARAM, "未达到申请条件")
    if (state.nodes.any { it.str("user_id") == me.userId } || application(me.userId) != null) fail(Codes.ALREADY_IN_NODE, "已申请或已创建节点")
    val application = JsonObject()
    application.addProperty("id", state.nextId())
    application.addProperty("user_id", me.userId)
    application.addProperty("status", "0")
    application.addProperty("created_at", stamp())
    state.nodeApplications.add(fillApplication(application))
    return mapOf("status" to 1)
}

/** The application's fields from the request: a name, intro, phone and WeChat, and rewards that add up to 100. */
private fun Call.fillApplication(application: JsonObject): JsonObject {
    val rewards = rewards()
    application.addProperty("apply_name", param("apply_name"))
    application.addProperty("synopsis", param("synopsis"))
    application.addProperty("apply_phone", param("apply_phone"))
    application.addProperty("apply_weixin", param("apply_weixin"))
    application.addProperty("avatar", optParam("avatar"))
    REWARDS.forEachIndexed { i, key -> application.addProperty(key, rewards[i]) }
    return application
}

/** The four rewards of the request, whole percents that add up to 100. */
private fun Call.rewards(): List<Int> {
    val rewards = REWARDS.map { optParam(it).toIntOrNull() ?: fail(Codes.MISSING_PARAM, "请填写分红比例") }
    if (rewards.any { it < 0 } || rewards.sum() != 100) fail(Codes.MISSING_PARAM, "分红比例之和须为100%")
    return rewards
}

private fun startOfDay(time: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).let { it.parse(it.format(Date(time)))!!.time }
