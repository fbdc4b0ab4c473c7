// Stand-in for the app's backend: the endpoints of the CL square (the feed: hot, newest, followed and
// square posts, recommended users, follows, deleting a post, collecting), a user's homepage and posts,
// the featured articles, newsletters with their good/bad votes, dynamics and the four searches.
// Posts live in State.posts as stored (the author as user_id only); each answer adds the author's
// name and picture and the caller's own state (praised, collected, following). Not part of the app.
package stubs.server

import com.google.gson.JsonObject
import java.math.BigDecimal

fun Router.squareRoutes() {
    get("posts/hot") { page(state.posts.filter { it.int("type") == 1 }.sortedByDescending { hot(it) }) }

    get("posts/new") { page(state.posts) }

    get("posts/follow") {
        val following = state.follows[user().userId].orEmpty()
        page(state.posts.filter { it.str("user_id") in following })
    }

    /* type: 1 posts, 2 articles; sort "hot" by likes and comments, otherwise newest first; filter "pictures" keeps posts with pictures. */
    get("posts/square") {
        val type = param("type").toInt()
        var posts = state.posts.filter { it.int("type") == type }
        if (optParam("filter") == "pictures") posts = posts.filter { it.has("posts_pictures") && it.getAsJsonArray("posts_pictures").size() > 0 }
        page(if (optParam("sort") == "hot") posts.sortedByDescending { hot(it) } else posts)
    }

    delete("post/{id}") {
        val post = storedPost(vars.getValue("id"))
        if (post.str("user_id") != user().userId) fail(Codes.NOT_FOUND, "只能删除自己的动态")
        state.posts.remove(post)
        done("删除成功")
    }

    /* type 1 collects, 0 cancels. */
    put("post/collect") {
        val id = storedPost(param("post_id")).str("id")
        val me = user().userId
        val mine = state.collections.getOrPut(me) { mutableSetOf() }
        if (param("type") != "1") mine.remove(id) else if (mine.add(id)) state.madeAt["collect:$id:$me"] = System.currentTimeMillis()
        mapOf("post_id" to id, "status" to param("type").toInt(), "count" to state.collections.values.count { id in it })
    }

    get("recommend/users") {
        val me = userOrNull()?.userId
        val following = state.follows[me].orEmpty()
        state.users.filter { it.userId != me && it.userId !in following }.take(optParam("limit", "10").toInt())
            .map { recommended(it, me) }.let { packList(it) }
    }

    post("user/follow") { follow(param("user_id")) }

    delete("user/follow") {
        val target = account(param("user_id")).userId
        state.follows[user().userId]?.remove(target)
        done("已取消关注")
    }

    post("user/follows") { mapOf("list" to ids("user_ids").map { follow(it) }) }

    get("user/follow-status") {
        val me = user().userId
        mapOf("list" to ids("user_ids").map { mapOf("author_id" to it, "has_mutual" to mutual(me, it)) })
    }

    get("user/homepage") {
        val user = account(param("user_id"))
        val me = userOrNull()?.userId
        user.profile() + mapOf(
            "id" to user.userId, "posts_count" to state.posts.count { it.str("user_id") == user.userId },
            "follow_count" to state.follows[user.userId].orEmpty().size,
            "fans_count" to state.follows.values.count { user.userId in it },
            "has_mutual" to mutual(me, user.userId)
        )
    }

    /* A user's posts (type 1) or articles (type 2). */
    get("user/squares") {
        val user = account(param("user_id"))
        page(state.posts.filter { it.str("user_id") == user.userId && it.int("type") == param("type").toInt() })
    }

    /* The featured articles: articles marked is_select, newest first; FeaturedRecommendModel reads created_at in milliseconds. */
    get("banners/recommend") {
        pageOf(state.posts.filter { it.int("type") == 2 && it.int("is_select") == 1 }) { post ->
            postOut(post).apply { addProperty("created_at", millis(post.str("created_at"))) }
        }
    }

    get("newsletters") {
        val coin = optParam("coin_name")
        pageOf(state.newsletters.filter { coin.isEmpty() || coin == "null" || it.str("content").contains(coin, true) || it.str("title").contains(coin, true) }) { newsletter(it) }
    }

    get("newsletter/{id}") { newsletter(newsletterById(vars.getValue("id"))) }

    put("newsletter/good/{id}") { vote(vars.getValue("id"), "good") }

    put("newsletter/bad/{id}") { vote(vars.getValue("id"), "bad") }

    get("dynamics") { pageOf(state.dynamics) { it } }

    get("dynamic/{id}") {
        state.dynamics.firstOrNull { it.str("id") == vars.getValue("id") } ?: fail(Codes.NOT_FOUND, "动态不存在")
    }

    get("search/users") {
        val me = userOrNull()?.userId
        pageOf(state.users.filter { it.nickname.contains(keyword(), true) }) { fan(it, me) }
    }

    get("search/newsletters") { pageOf(state.newsletters.filter { matches(it, "title", "content") }) { newsletter(it) } }

    get("search/posts") { page(state.posts.filter { it.int("type") == 1 && matches(it, "content") }) }

    get("search/articles") { page(state.posts.filter { it.int("type") == 2 && matches(it, "title", "synopsis", "content") }) }
}

/** The stored post [id], or the not-found error. */
fun Call.storedPost(id: String): JsonObject = state.posts.firstOrNull { it.str("id") == id } ?: fail(Codes.NOT_FOUND, "动态不存在")

/** A post as the app's post models read it: the stored fields, the author, the counts and the caller's own state. */
fun Call.postOut(post: JsonObject): JsonObject {
    val me = userOrNull()?.userId
    val out = post.deepCopy()
    val id = post.str("id")
    val author = accountOrNull(post.str("user_id"))
    out.addProperty("nickname", author?.nickname.orEmpty())
    out.addProperty("picture", author?.picture.orEmpty())
    out.add("users", gson.toJsonTree(author?.let { mapOf("id" to it.userId, "nickname" to it.nickname, "picture" to it.picture, "has_mutual" to mutual(me, it.userId)) }))
    out.addProperty("praise", state.praises["post:$id"].orEmpty().size)
    out.addProperty("has_praises", me != null && me in state.praises["post:$id"].orEmpty())
    out.addProperty("has_collection", me != null && id in state.collections[me].orEmpty())
    out.addProperty("collection_count", state.collections.values.count { id in it })
    out.addProperty("has_mutual", mutual(me, post.str("user_id")))
    out.addProperty("comment_count", state.comments.count { it.str("post_id") == id })
    out.addProperty("forward_count", state.posts.count { it.str("form_id") == id })
    out.addProperty("created_desc", post.str("created_at").take(10))
    val form = post.str("form_id")
    if (form.isNotEmpty() && form != "0") state.posts.firstOrNull { it.str("id") == form }?.let { out.add("form_post", postOut(it)) }
    return out
}

/** 0: [me] doesn't follow [other]; 1: follows; 2: they follow each other. */
fun Call.mutual(me: String?, other: String): Int {
    if (me == null || other !in state.follows[me].orEmpty()) return 0
    return if (me in state.follows[other].orEmpty()) 2 else 1
}

fun Call.accountOrNull(id: String): Account? = state.users.firstOrNull { it.userId == id }

fun Call.account(id: String): Account = accountOrNull(id) ?: fail(Codes.NOT_FOUND, "用户不存在")

private fun Call.follow(id: String): Map<String, Any> {
    val me = user().userId
    val target = account(id).userId
    if (target == me) fail(Codes.MISSING_PARAM, "不能关注自己")
    state.follows.getOrPut(me) { mutableSetOf() }.add(target)
    return mapOf("author_id" to target, "has_mutual" to mutual(me, target), "message" to "关注成功")
}

/** The page the app asks for (page from 1, limit 20 unless given), as its PackList. */
private fun Call.page(posts: List<JsonObject>) = pageOf(posts) { postOut(it) }

fun <T : Any> Call.pageOf(items: List<T>, out: (T) -> Any = { it }): Map<String, Any> {
    val limit = optParam("limit", "20").toInt()
    val page = optParam("page", "1").toInt()
    return packList(items.drop((page - 1).coerceAtLeast(0) * limit).take(limit).map(out))
}

private fun Call.hot(post: JsonObject) = state.praises["post:${post.str("id")}"].orEmpty().size + state.comments.count { it.str("post_id") == post.str("id") }

/** A list parameter as eth sends it ("[1, 2]") or comma-separated. */
private fun Call.ids(name: String) = param(name).trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }

private fun Call.keyword() = param("keyword")

private fun Call.matches(item: JsonObject, vararg fields: String) = fields.any { item.str(it).contains(keyword(), true) }

private fun Call.recommended(user: Account, me: String?) = mapOf(
    "id" to user.userId, "nickname" to user.nickname, "account" to user.account, "profiles" to user.profiles,
    "picture" to user.picture, "to_fans_count" to state.follows.values.count { user.userId in it },
    "to_posts_count" to state.posts.count { it.str("user_id") == user.userId && it.int("type") == 1 },
    "to_posts_long_count" to state.posts.count { it.str("user_id") == user.userId && it.int("type") == 2 },
    "has_mutual" to mutual(me, user.userId)
)

fun Call.fan(user: Account, me: String?) = mapOf(
    "id" to user.userId, "author_id" to user.userId, "user_id" to user.userId, "nickname" to user.nickname, "picture" to user.picture,
    "profiles" to user.profiles, "fans_count" to state.follows.values.count { user.userId in it },
    "follows_count" to state.follows[user.userId].orEmpty().size, "has_mutual" to mutual(me, user.userId)
)

private fun Call.newsletterById(id: String) = state.newsletters.firstOrNull { it.str("id") == id } ?: fail(Codes.NOT_FOUND, "快讯不存在")

private fun Call.newsletter(item: JsonObject): JsonObject = item.deepCopy().apply {
    val votes = state.votes[item.str("id")].orEmpty()
    addProperty("good", votes.values.count { it == "good" })
    addProperty("bad", votes.values.count { it == "bad" })
}

/** One vote a user on a newsletter; voting again changes it. */
private fun Call.vote(id: String, kind: String): Map<String, Any> {
    val item = newsletterById(id)
    state.votes.getOrPut(id) { mutableMapOf() }[user().userId] = kind
    val out = newsletter(item)
    return mapOf("id" to id, "good" to out.int("good"), "bad" to out.int("bad"))
}

fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

fun JsonObject.int(name: String): Int = str(name).toIntOrNull() ?: 0

fun JsonObject.num(name: String): BigDecimal = str(name).toBigDecimalOrNull() ?: BigDecimal.ZERO
