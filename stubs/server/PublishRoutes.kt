// Stand-in for the app's backend: publishing posts and articles (they join State.posts, so the feed and
// the author's homepage show them), topics, article drafts, the Weibo binding state, and the bidding for
// the article ad spot (hourly rounds open for their first 50 minutes; a bid, above the round's highest, is
// paid from the bidder's CLC in State.wallets and paid back when outbid; the winners of past rounds). Not
// part of the app.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

private const val ROUND_MS = 60 * 60 * 1000L
private const val OPEN_MS = 50 * 60 * 1000L
/** the CLC a bidder must have locked in the financial pool */
private val POOL_MIN = BigDecimal(100)

fun Router.publishRoutes() {
    /* A post: its text and pictures, its topic as post_id, its currency circle as cover_map, a repost of form_id. */
    post("post") {
        val user = user()
        val pictures = list("picture")
        val form = optParam("form_id")
        if (optParam("content").isBlank() && pictures.isEmpty() && form.isEmpty()) fail(Codes.MISSING_PARAM, "请输入内容")
        if (form.isNotEmpty()) storedPost(form)
        val post = newPost(user, 1, "1")
        post.addProperty("content", optParam("content"))
        post.add("posts_pictures", JsonArray().apply { pictures.forEach { add(it) } })
        if (form.isNotEmpty()) post.addProperty("form_id", form)
        mapOf("currency_message" to placeIn(post, optParam("post_id"), optParam("cover_map")))
    }

    /* An article: title, cover and the editor's content; post_type 1 plain, 2 original, 3 ad; its topic as post_id, its currency circle as model. */
    post("post/article") {
        val user = user()
        val type = optParam("post_type", "1")
        if (type !in listOf("1", "2", "3")) fail(Codes.MISSING_PARAM, "文章类型不对")
        val post = newPost(user, 2, type)
        post.addProperty("title", param("title"))
        post.addProperty("content", param("content"))
        post.addProperty("cover_map", optParam("cover_map"))
        post.addProperty("synopsis", optParam("synopsis"))
        post.addProperty("may_bidding", 1)
        state.drafts.removeIf { it.str("id") == optParam("draft_id") && it.str("user_id") == user.userId }
        mapOf("id" to post.str("id"), "currency_message" to placeIn(post, optParam("post_id"), optParam("model")))
    }

    /* Topics whose name has title, or the topic of currency circle id. */
    get("topics") {
        val id = optParam("id")
        val title = optParam("title")
        var topics = state.topics.filter { it.str("name").contains(title, true) }
        if (id.isNotEmpty()) topics = topics.filter { it.str("currency_id") == id }
        pageOf(topics)
    }

    get("drafts") { pageOf(state.drafts.filter { it.str("user_id") == user().userId }.sortedByDescending { it.str("updated_at") }) }

    get("draft/{id}") { draft(vars.getValue("id")) }

    post("draft") {
        val draft = JsonObject()
        draft.addProperty("id", state.nextId())
        draft.addProperty("user_id", user().userId)
        state.drafts.add(0, fill(draft))
        draft
    }

    put("draft/{id}") { fill(draft(vars.getValue("id"))) }

    delete("draft/{id}") {
        val draft = draft(vars.getValue("id"))
        state.drafts.remove(draft)
        mapOf("id" to draft.str("id"))
    }

    /* 803001: the user has no Weibo account bound (user/check-weibo-binding binds one). */
    get("user/weibo-binding") {
        if (user().thirdParty["weibo"].isNullOrEmpty()) fail("803001", "请先授权微博")
        done("微博已绑定")
    }

    get("ad-bidding/info") {
        val round = roll()
        val open = open()
        val last = winner(round - 1)
        mapOf(
            "round" to round.toString(), "status" to if (open) 1 else 0,
            "endTime" to ((state.roundStartedAt + if (open) OPEN_MS else ROUND_MS) - System.currentTimeMillis()) / 1000,
            "finalPrice" to (last?.str("price") ?: "0"),
            "maximum" to (winner(round)?.let { biddingArticle(it) } ?: emptyMap<String, Any>()),
            "advertTime" to "第${round}期", "timeTips" to if (open) "距竞价结束" else "距下期开始"
        )
    }

    get("ad-bidding/my-bidding") {
        val me = user().userId
        pageOf(state.bids.filter { it.str("user_id") == me }) { biddingArticle(it) }
    }

    get("ad-bidding/posts") {
        pageOf(state.posts.filter { it.str("user_id") == param("user_id") && it.int("type") == 2 }) {
            mapOf("id" to it.str("id"), "title" to it.str("title"), "createdDesc" to it.str("created_at").take(10))
        }
    }

    /* A bid of the open round for one's own article, above the round's highest, by a user with POOL_MIN CLC locked, paid from their CLC. */
    post("ad-bidding/submit") {
        val user = user()
        val round = roll()
        if (param("round") != round.toString() || !open()) fail("400104", "本期竞价未开始或已结束")
        val post = storedPost(param("post_id"))
        if (post.str("user_id") != user.userId || post.int("type") != 2) fail(Codes.NOT_FOUND, "只能竞价自己的长文")
        val price = param("bidding_price").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail(Codes.MISSING_PARAM, "出价不对")
        val highest = winner(round)?.str("price")?.toBigDecimal()
        if (highest != null && price <= highest) fail("400105", "出价需高于当前最高价 $highest CLC")
        val wallet = wallet()
        if (BigDecimal(wallet.locked) < POOL_MIN) fail("400103", "奖金池锁仓不足 $POOL_MIN CLC")
        if (BigDecimal(wallet.clc) < price) fail("400101", "CLC不足")
        winner(round)?.let { pay(it.str("user_id"), BigDecimal(it.str("price")), "竞价退回") }
        pay(user.userId, price.negate(), "竞价广告")
        val bid = JsonObject()
        bid.addProperty("round", round)
        bid.addProperty("user_id", user.userId)
        bid.addProperty("post_id", post.str("id"))
        bid.addProperty("price", price.toPlainString())
        bid.addProperty("created_at", stamp())
        state.bids.add(0, bid)
        biddingArticle(bid)
    }

    /* The winners of the past rounds, the last first. */
    get("ad-bidding/round") {
        val round = roll()
        packList((round - 1 downTo 1).mapNotNull { winner(it) }.map {
            mapOf("biddingRound" to "第${it.int("round")}期", "nickname" to account(it.str("user_id")).nickname,
                "postTitle" to storedPost(it.str("post_id")).str("title"), "biddingPrice" to it.str("price"))
        })
    }
}


/** A new post of [user], first in State.posts. */
private fun Call.newPost(user: Account, type: Int, postType: String): JsonObject {
    val post = JsonObject()
    val id = state.nextId()
    post.addProperty("id", id)
    post.addProperty("user_id", user.userId)
    post.addProperty("type", type)
    post.addProperty("post_type", postType.toInt())
    post.addProperty("created_at", stamp())
    post.addProperty("link", "${state.baseUrl}post/$id")
    state.posts.add(0, post)
    return post
}

/** Files [post] under the topic [topicId] and the currency circle [coinId] (either may be empty); the circle's message. */
private fun Call.placeIn(post: JsonObject, topicId: String, coinId: String): String? {
    state.topics.firstOrNull { it.str("id") == topicId }?.let { post.addProperty("topic_name", it.str("name")) }
    val coin = state.coins.firstOrNull { it.str("coin_id") == coinId } ?: return null
    post.addProperty("currency_id", coinId)
    post.addProperty("coin_id", coinId)
    post.addProperty("short_name", coin.str("short_name"))
    return "已发布到${coin.str("short_name")}社区"
}

/** Adds [amount] to [userId]'s CLC, with its line in the CLC details. */
fun Call.pay(userId: String, amount: BigDecimal, type: String) {
    val wallet = wallet(userId)
    wallet.clc = (BigDecimal(wallet.clc) + amount).toPlainString()
    clcRecord("list", type, amount, userId)
}

/** A list parameter as eth sends it ("[a, b]"). */
private fun Call.list(name: String) = optParam(name).trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }

private fun Call.draft(id: String) = state.drafts.firstOrNull { it.str("id") == id && it.str("user_id") == user().userId }
    ?: fail(Codes.NOT_FOUND, "草稿不存在")

private fun Call.fill(draft: JsonObject): JsonObject {
    for (name in listOf("cover_picture", "title", "content", "summary")) draft.addProperty(name, optParam(name))
    draft.addProperty("updated_at", stamp())
    draft.addProperty("created_desc", stamp().take(16))
    return draft
}

/** The round open now: rounds roll on every hour from the server's first bidding call. */
private fun Call.roll(): Int {
    val time = System.currentTimeMillis()
    if (state.roundStartedAt == 0L) state.roundStartedAt = time
    while (time >= state.roundStartedAt + ROUND_MS) {
        state.roundStartedAt += ROUND_MS
        state.biddingRound++
    }
    return state.biddingRound
}

private fun Call.open() = System.currentTimeMillis() < state.roundStartedAt + OPEN_MS

/** The highest bid of [round]. */
private fun Call.winner(round: Int) = state.bids.filter { it.int("round") == round }.maxByOrNull { it.str("price").toBigDecimal() }

private fun Call.biddingArticle(bid: JsonObject) = mapOf(
    "id" to bid.str("post_id"), "postTitle" to storedPost(bid.str("post_id")).str("title"),
    "finalPrice" to bid.str("price"), "createdDesc" to bid.str("created_at").take(16)
)
