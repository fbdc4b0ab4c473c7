// Stand-in for the app's backend: the user's points (CLC) — the totals and pools of the My tab and
// their details (AttentionApi.getIntegration, IntegrationApi), the daily sign-in that releases part
// of the reward and invite pools (once a day), the task wall and the follow tasks' codes (TaskApi),
// the invitation and its records, the register activity (InviteApi, HomeApi), the influence index
// and the energy and influence explanations (InfluenceApi). Balances are State.wallets and the
// CLC details its clcRecords; what is shown comes from seed.json's "points". Not part of the app.
package stubs.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

fun Router.pointsRoutes() {
    get("user/integration") { integration(user()) }
    get("integration/detail") { integration(user()) }

    /* today=1 only today's changes; the available CLC, the frozen, the locks and the unlocks. */
    get("integration/score-list") { details("list") { true } }
    get("integration/freeze-list") { details("history") { true } }
    get("integration/lock-list") { details("records") { !it.str("score").startsWith("-") } }
    get("integration/unlock-list") { details("records") { it.str("score").startsWith("-") } }

    get("user/sign-in") { signIn(user()) }

    /* Once a day: today's sign-in releases its share of the reward and invite pools into the CLC. */
    put("user/sign-in") {
        val user = user()
        val today = signIn(user)
        if (param("id") != today["id"]) fail(Codes.MISSING_PARAM, "签到已过期")
        if (today["signed"] == true) fail(Codes.MISSING_PARAM, "今天已签到")
        val wallet = wallet(user.userId)
        val reward = BigDecimal(today["rewardNum"] as String)
        val invite = BigDecimal(today["inviteNum"] as String)
        wallet.rewardPoolUnlocked = money(BigDecimal(wallet.rewardPoolUnlocked) + reward)
        wallet.invitePoolUnlocked = money(BigDecimal(wallet.invitePoolUnlocked) + invite)
        wallet.unlocked = money(BigDecimal(wallet.unlocked) + reward + invite)
        pay(user.userId, reward + invite, "签到解锁")
        state.signIns[user.userId] = day()
        state.signInReleases[user.userId] = listOf(whole(reward), whole(invite))
        done("签到成功")
    }

    get("task/list") { packList(tasks(user())) }

    /* A finished task's CLC, once. */
    put("task/code-receive-clc") {
        val user = user()
        val task = tasks(user).firstOrNull { it.str("id") == param("task_id") } ?: fail(Codes.NOT_FOUND, "任务不存在")
        when (task.int("status")) {
            STATUS_FINISHED -> fail(Codes.MISSING_PARAM, "奖励已领取")
            STATUS_NOT_DONE -> fail(Codes.MISSING_PARAM, "任务未完成")
        }
        claim(user, task)
    }

    /* A follow task (type 1 WeChat, 2 Weibo) is done by the code its account answers. */
    put("task/code-check") {
        val user = user()
        val identifier = if (param("type") == "2") "follow_weibo" else "follow_weixin"
        val task = state.tasks.firstOrNull { it.str("id") == param("task_id") && it.str("identifier") == identifier }
            ?: fail(Codes.NOT_FOUND, "任务不存在")
        if (task.str("id") in state.taskClaims[user.userId].orEmpty()) fail(Codes.MISSING_PARAM, "奖励已领取")
        if (!param("code").equals(task.str("code"), ignoreCase = true)) fail(Codes.MISSING_PARAM, "验证码不正确")
        claim(user, task)
    }

    get("user/invitation/info") {
        val user = user()
        val levels = config().getAsJsonArray("invite_levels").map { it.asJsonObject }
        mapOf(
            "invitationCode" to user.invitationCode, "invitationUrl" to inviteUrl(user), "ruleDetails" to config().str("invite_rule"),
            "invitationPoster" to "",
            "inviteOneLevel" to levelCaps(levels[0]), "inviteTwoLevel" to levelCaps(levels[1])
        )
    }

    /* Friends the user invited (level 1) and the friends they invited (level 2). */
    get("user/invitation/relation-list") {
        val me = user().userId
        val levels = config().getAsJsonArray("invite_levels").map { it.asJsonObject }
        val first = invited(me)
        val records = first.map { it to 1 } + first.flatMap { invited(it.userId) }.map { it to 2 }
        pageOf(records.map { (friend, level) ->
            val rule = levels[level - 1]
            mapOf("nickName" to friend.nickname.ifEmpty { masked(friend.account) }, "level" to level,
                "levelDesc" to if (level == 1) "一级好友" else "二级好友", "inviteSpeed" to "+" + rule.str("speed"),
                "rewardCLC" to rule.str("reward_clc"))
        })
    }

    get("activity/status") { mapOf("status" to if (secondsLeft() > 0) "1" else "0") }

    /* The register activity: who joined through an invitation, the leading inviters, the caller's share. */
    get("activity/register/info") {
        val activity = config().getAsJsonObject("register_activity")
        val me = userOrNull()
        val joined = state.users.filter { it.inviterId.isNotEmpty() }
        val perUser = BigDecimal(activity.str("register_clc"))
        val bonus = BigDecimal(activity.str("share_out_bonus_num"))
        val mine = me?.let { invited(it.userId).size } ?: 0
        val leaders = joined.groupBy { it.inviterId }.entries.sortedByDescending { it.value.size }.mapNotNull { (id, friends) ->
            accountOrNull(id)?.let {
                mapOf("account" to masked(it.account), "total" to money(perUser * BigDecimal(friends.size)), "picture" to it.picture)
            }
        }
        mapOf(
            "join_user_num" to joined.size.toString(), "total_quantity_num" to activity.str("total_quantity_num"),
            "invitation_user_num" to mine.toString(), "share_out_bonus_num" to activity.str("share_out_bonus_num"),
            "myself_hold_num" to (me?.let { wallet(it.userId).clc } ?: "0"),
            "myself_share_out_bonus_num" to if (joined.isEmpty()) "0" else money(bonus * BigDecimal(mine) / BigDecimal(joined.size)),
            "clc_list" to leaders, "invite_register_url" to (me?.let { inviteUrl(it) } ?: ""),
            "count_down" to secondsLeft(), "rule" to activity.str("rule"),
            "user_list" to joined.map { mapOf("account" to masked(it.account), "picture" to it.picture) }
        )
    }

    /* Professional score: 10 a post or article; active score: 2 a comment and 1 a fan. */
    get("influence/user/detail") {
        val me = user().userId
        val professional = 10 * state.posts.count { it.str("user_id") == me }
        val active = 2 * state.comments.count { it.str("user_id") == me } + state.follows.count { me in it.value }
        val wallet = wallet(me)
        val locked = BigDecimal(wallet.locked)
        val all = BigDecimal(wallet.clc) + locked
        val energy = if (all.signum() == 0) BigDecimal.ZERO else locked * BigDecimal(100) / all
        mapOf("index" to (professional + active).toString(), "energyPercent" to energy.setScale(0, RoundingMode.DOWN).toPlainString(),
            "pr_score" to professional.toString(), "ac_score" to active.toString())
    }

    get("influence/configure/behavior-energy-set") { packList(config().getAsJsonArray("influence_rules").toList()) }

    get("financial-pool/energy-number") { mapOf("data" to config().getAsJsonArray("energy").map { it.asString }) }
}

private const val STATUS_DONE = 1
private const val STATUS_NOT_DONE = 2
private const val STATUS_FINISHED = 3

private fun Call.config() = state.points

/** The My tab's points: the balances and pools, the user's node, today's earnings and the tasks. */
private fun Call.integration(user: Account): Map<String, Any?> {
    val wallet = wallet(user.userId)
    val today = signIn(user)
    fun waiting(all: String, released: String) = money(BigDecimal(all) - BigDecimal(released))
    val table = mapOf(
        "effective_all" to wallet.clc, "unlocked_all" to wallet.unlocking, "freeze_total" to wallet.freeze,
        "score_all" to money(listOf(wallet.clc, wallet.locked, wallet.unlocking, wallet.freeze).fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it) }),
        "reward_pand_all" to wallet.rewardPool, "reward_pand_unlocked" to wallet.rewardPoolUnlocked,
        "reward_pand_unlock" to waiting(wallet.rewardPool, wallet.rewardPoolUnlocked),
        "invite_pand_all" to wallet.invitePool, "invite_pand_unlocked" to wallet.invitePoolUnlocked,
        "invite_pand_unlock" to waiting(wallet.invitePool, wallet.invitePoolUnlocked),
        "bonus_pand_all" to wallet.dividendPool, "bonus_pand_unlocked" to wallet.dividendPoolUnlocked,
        "bonus_pand_unlock" to waiting(wallet.dividendPool, wallet.dividendPoolUnlocked),
        "reward_pand_signin" to today["rewardNum"], "invite_pand_signin" to today["inviteNum"], "bonus_pand_signin" to "0"
    )
    val tasks = tasks(user)
    return mapOf("table" to table, "group" to group(user.userId), "daily" to daily(user.userId), "task" to tasks,
        "havePendingTask" to tasks.any { it.int("status") == STATUS_DONE })
}

private fun Call.group(userId: String): Map<String, Any> {
    val gid = state.nodeMembers.firstOrNull { it.str("user_id") == userId }?.str("gid")
    val node = state.nodes.firstOrNull { it.str("id") == gid } ?: return mapOf("join" to false, "nodeMaster" to false)
    val ranked = state.nodes.sortedByDescending { it.num("score") }
    val mine = state.contributions.filter { it.str("gid") == gid && it.str("user_id") == userId }
    fun sum(name: String) = money(mine.fold(BigDecimal.ZERO) { s, it -> s + it.num(name) })
    return mapOf("join" to true, "nodeMaster" to (node.str("user_id") == userId), "nodeId" to node.str("id"),
        "avatar" to node.str("avatar"), "name" to node.str("name"), "ranking" to (ranked.indexOf(node) + 1).toString(),
        "yesterdayCLC" to sum("yesterday"), "historyCLC" to sum("total"))
}

/** Today's CLC income and the counted actions against their daily caps (comments and replies written today). */
private fun Call.daily(userId: String): Map<String, Any> {
    val rules = config().getAsJsonObject("daily")
    val today = day()
    val income = state.clcRecords.filter { it.str("user_id") == userId && it.str("kind") == "list" && it.str("date").startsWith(today) }
        .mapNotNull { it.str("score").toBigDecimalOrNull() }.filter { it.signum() > 0 }.fold(BigDecimal.ZERO, BigDecimal::add)
    val written = state.comments.filter { it.str("user_id") == userId && it.str("created_at").startsWith(today) }
    val replies = written.count { !isTop(it) }
    return mapOf(
        "todayCount" to whole(income),
        "everyCommentAdd" to rules.str("every_comment_add"), "everyReplyAdd" to rules.str("every_reply_add"),
        "everyShareAdd" to rules.str("every_share_add"), "everyPraiseAdd" to rules.str("every_praise_add"),
        "everyPraiseCommentAdd" to rules.str("every_praise_comment_add"), "everyReadAdd" to rules.str("every_read_add"),
        "commentCount" to written.size - replies, "commentMaxCount" to rules.int("comment_max_count"),
        "replyCount" to replies, "replyMaxCount" to rules.int("reply_max_count"),
        "shareCount" to 0, "shareMaxCount" to rules.int("share_max_count"),
        "praiseCount" to 0, "praiseMaxCount" to rules.int("praise_max_count"),
        "praiseCommentCount" to 0, "praiseCommentMaxCount" to rules.int("praise_comment_max_count"),
        "readCount" to 0, "readMaxCount" to rules.int("read_max_count")
    )
}

/** Today's sign-in: what it releases (or, once done, released) is sign_in_percent of what waits in the reward and invite pools, in whole CLC. */
private fun Call.signIn(user: Account): Map<String, Any> {
    val wallet = wallet(user.userId)
    val percent = BigDecimal(config().str("sign_in_percent"))
    fun share(all: String, released: String) =
        whole(((BigDecimal(all) - BigDecimal(released)) * percent / BigDecimal(100)).max(BigDecimal.ZERO))
    val today = day()
    val signed = state.signIns[user.userId] == today
    val released = state.signInReleases[user.userId]?.takeIf { signed }
        ?: listOf(share(wallet.rewardPool, wallet.rewardPoolUnlocked), share(wallet.invitePool, wallet.invitePoolUnlocked))
    return mapOf("id" to today.replace("-", ""), "signed" to signed, "rewardNum" to released[0], "inviteNum" to released[1])
}

/** The task wall as the user sees it: 1 done and waiting to be claimed, 2 not done, 3 claimed. */
private fun Call.tasks(user: Account): List<JsonObject> {
    val claimed = state.taskClaims[user.userId].orEmpty()
    val friends = invited(user.userId).size
    return state.tasks.map { task ->
        val done = when (task.str("identifier")) {
            "first_bind_phone" -> user.account.isNotEmpty()
            "first_avatar" -> user.picture.isNotEmpty()
            "first_fix_nickname" -> user.nickname.isNotEmpty()
            "first_follow_user" -> state.follows[user.userId].orEmpty().isNotEmpty()
            "ten_invite_users", "twenty_invite_users" -> friends >= task.int("task_invite_num")
            else -> false
        }
        task.deepCopy().apply {
            remove("code")
            addProperty("status", if (task.str("id") in claimed) STATUS_FINISHED else if (done) STATUS_DONE else STATUS_NOT_DONE)
            if (has("task_invite_num")) addProperty("invite_num", friends)
        }
    }
}

private fun Call.claim(user: Account, task: JsonObject): Map<String, Any> {
    val clc = BigDecimal(task.str("unlock_clc"))
    pay(user.userId, clc, task.str("title"))
    state.taskClaims.getOrPut(user.userId) { mutableSetOf() } += task.str("id")
    return mapOf("rewardClc" to clc.toInt(), "status" to 1)
}

/** The caller's CLC details of [kind] (today's only with today=1), a page of them. */
private fun Call.details(kind: String, keep: (JsonObject) -> Boolean): Map<String, Any> {
    val me = user().userId
    val today = day()
    return pageOf(state.clcRecords.filter {
        it.str("user_id") == me && it.str("kind") == kind && keep(it) && (optParam("today") != "1" || it.str("date").startsWith(today))
    })
}

private fun Call.invited(userId: String) = state.users.filter { it.inviterId == userId }

private fun Call.inviteUrl(user: Account) = "${state.baseUrl}register?invitation_code=${user.invitationCode}"

private fun levelCaps(level: JsonObject) = mapOf("maxInviteClc" to level.str("max_invite_clc"), "maxInviteSpeed" to level.str("max_invite_speed"))

private fun Call.secondsLeft(): Long =
    ((millis(config().getAsJsonObject("register_activity").str("ends_at")) - System.currentTimeMillis()) / 1000).coerceAtLeast(0)

/** An amount the app reads with toInt: whole CLC, the fraction dropped. */
private fun whole(value: BigDecimal) = value.setScale(0, RoundingMode.DOWN).toPlainString()

private fun masked(account: String) = if (account.length > 7) account.take(3) + "****" + account.takeLast(4) else account
