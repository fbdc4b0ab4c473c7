// Stand-in for the app's backend: reading a post (its detail, recommended articles, the users who praised,
// collected or forwarded it), comments and their replies (State.comments: a top-level comment
// has comment_id "0"; a reply names its thread in comment_id and the comment it answers in pid) and the
// reading reward. Not part of the app.
package stubs.server

import com.google.gson.JsonObject

/** The app reads this code as "the post was deleted or shielded". */
const val POST_GONE = "200003"
private const val ALREADY_READ = "100202"

fun Router.postRoutes() {
    get("post/latest/{id}") {
        val id = detailPost(vars.getValue("id")).str("id")
        packList(state.posts.filter { it.int("type") == 2 && it.str("id") != id }.take(3).map {
            mapOf("id" to it.str("id"), "title" to it.str("title"), "created_desc" to it.str("created_at").take(10), "views_count" to views(it))
        })
    }

    /* The users who praised, collected or forwarded a post, a page at a time, with the page's pagination. */
    get("post/likers/{id}") { usersPage(likers(detailPost(vars.getValue("id")).str("id"))) }

    get("post/collectors/{id}") {
        val id = detailPost(vars.getValue("id")).str("id")
        usersPage(state.collections.filterValues { id in it }.keys.map { postUser(it, id, at = state.madeAt["collect:$id:$it"]) })
    }

    get("post/sharers/{id}") {
        val id = detailPost(vars.getValue("id")).str("id")
        usersPage(state.posts.filter { it.str("form_id") == id }.map { postUser(it.str("user_id"), id, it) })
    }

    /* A post or article as its detail page shows it; each read counts as a view. */
    get("post/{id}") {
        val post = detailPost(vars.getValue("id"))
        post.addProperty("views_count", post.int("views_count") + 1)
        postOut(post).apply {
            add("posts_praises_user", gson.toJsonTree(likers(post.str("id")).take(8)))
            val me = userOrNull()?.userId
            addProperty("allow_read_reward", me != null && post.str("id") !in state.readRewards[me].orEmpty())
        }
    }

    /* The reading reward: once per user and post, a CLC gain the app shows. */
    put("post/read/{id}") {
        val id = detailPost(vars.getValue("id")).str("id")
        if (!state.readRewards.getOrPut(user().userId) { mutableSetOf() }.add(id)) fail(ALREADY_READ, "已经领取过阅读奖励")
        mapOf("type" to "read", "add" to "1", "now" to state.readRewards.getValue(user().userId).size.toString(), "highest" to "10")
    }

    /* A post's top-level comments, newest first. */
    get("comment-lists") {
        val id = detailPost(param("post_id")).str("id")
        pageWithTotal(state.comments.filter { it.str("post_id") == id && isTop(it) }) { commentOut(it, true) }
    }

    /* A comment on a post; with comment_id (not "0") a reply to that comment. */
    post("user/comment") {
        val parent = optParam("comment_id").takeIf { it.isNotEmpty() && it != "0" }?.let { comment(it) }
        val post = detailPost(parent?.str("post_id") ?: param("post_id"))
        write(post.str("id"), parent)
    }

    post("post/comment-reply/{id}") {
        val parent = comment(optParam("pid").takeIf { it.isNotEmpty() && it != "0" } ?: vars.getValue("id"))
        write(parent.str("post_id"), parent)
    }

    /* A comment's thread: the first page leads with the comment itself, then its replies in order. */
    get("post/comment-reply/{id}") {
        val head = comment(vars.getValue("id"))
        val replies = state.comments.filter { it.str("comment_id") == head.str("id") }.sortedBy { it.str("id").toLong() }
        val page = pageWithTotal(replies) { commentOut(it, false) }
        page + mapOf("replies" to page.getValue("data"), "comment" to if (optParam("page", "1") == "1") commentOut(head, true) else null)
    }

    /* One's own comment goes, with its replies. */
    delete("user/comment/{commentId}") {
        val target = comment(vars.getValue("commentId"))
        if (target.str("user_id") != user().userId) fail(Codes.NOT_FOUND, "只能删除自己的评论")
        state.comments.removeAll { it === target || it.str("comment_id") == target.str("id") }
        done("删除成功")
    }
}

/** A post by id; a missing one answers as deleted. */
private fun Call.detailPost(id: String): JsonObject = state.posts.firstOrNull { it.str("id") == id } ?: fail(POST_GONE, "内容已被删除")

private fun Call.comment(id: String): JsonObject = state.comments.firstOrNull { it.str("id") == id } ?: fail(Codes.NOT_FOUND, "评论不存在")

fun isTop(comment: JsonObject) = comment.str("comment_id").let { it.isEmpty() || it == "0" }

private fun Call.views(post: JsonObject) = post.int("views_count")

/** The caller's comment on [postId], or a reply to [parent]; the answer carries the CLC it earned. */
private fun Call.write(postId: String, parent: JsonObject?): JsonObject {
    val user = user()
    val content = param("content").trim()
    if (content.isEmpty()) fail(Codes.MISSING_PARAM, "请输入评论内容")
    val comment = JsonObject()
    comment.addProperty("id", state.nextId())
    comment.addProperty("post_id", postId)
    comment.addProperty("user_id", user.userId)
    comment.addProperty("content", content)
    comment.addProperty("created_at", stamp())
    if (parent != null) {
        comment.addProperty("comment_id", if (isTop(parent)) parent.str("id") else parent.str("comment_id"))
        comment.addProperty("pid", parent.str("id"))
    }
    state.comments.add(0, comment)
    return commentOut(comment, parent == null).apply { addProperty("score", 1) }
}

/** A comment as the app's CommentModel reads it: the author, praises, and for a top-level one its replies. */
fun Call.commentOut(comment: JsonObject, withReplies: Boolean): JsonObject {
    val me = userOrNull()?.userId
    val id = comment.str("id")
    val out = comment.deepCopy()
    val post = state.posts.firstOrNull { it.str("id") == comment.str("post_id") }
    out.add("users", gson.toJsonTree(brief(comment.str("user_id"), me)))
    out.addProperty("praise", state.praises["comment:$id"].orEmpty().size)
    out.addProperty("has_praise", if (me != null && me in state.praises["comment:$id"].orEmpty()) 1 else 0)
    out.addProperty("is_author", if (post?.str("user_id") == comment.str("user_id")) 1 else 0)
    out.addProperty("created_desc", comment.str("created_at").take(16))
    out.addProperty("is_comment", isTop(comment))
    if (isTop(comment)) {
        val replies = state.comments.filter { it.str("comment_id") == id }
        out.addProperty("reply_num", replies.size)
        if (withReplies) out.add("replay", gson.toJsonTree(replies.take(2).map { commentOut(it, false) }))
    } else {
        val parent = state.comments.firstOrNull { it.str("id") == comment.str("pid") }
        out.addProperty("type", if (parent == null || isTop(parent)) 1 else 2)
        if (parent != null) {
            out.add("reply_parent", gson.toJsonTree(mapOf("id" to parent.str("id"), "content" to parent.str("content"))))
            out.add("reply_users", gson.toJsonTree(brief(parent.str("user_id"), me)))
        }
    }
    return out
}

fun Call.brief(userId: String, me: String? = userOrNull()?.userId): Map<String, Any> {
    val user = accountOrNull(userId)
    return mapOf("id" to userId, "nickname" to user?.nickname.orEmpty(), "picture" to user?.picture.orEmpty(),
        "profiles" to user?.profiles.orEmpty(), "has_mutual" to mutual(me, userId))
}

private fun Call.likers(postId: String) = state.praises["post:$postId"].orEmpty().map { postUser(it, postId, at = state.madeAt["post:$postId:$it"]) }

/** A user of a post's lists, as the app's PostUser reads it; a forward brings its text and time, a praise or collection its time [at] (a seeded one the post's). */
private fun Call.postUser(userId: String, postId: String, forward: JsonObject? = null, at: Long? = null): Map<String, Any> {
    val user = accountOrNull(userId)
    val post = state.posts.firstOrNull { it.str("id") == postId }
    val author = post?.str("user_id")
    val time = forward?.let { millis(it.str("created_at")) } ?: at ?: millis(post?.str("created_at").orEmpty())
    return mapOf("id" to userId, "user_id" to userId, "nickname" to user?.nickname.orEmpty(), "picture" to user?.picture.orEmpty(),
        "is_author" to if (author == userId) 1 else 0, "content" to forward?.str("content").orEmpty(), "created_at" to time)
}

private fun Call.usersPage(users: List<Map<String, Any>>) = pageWithTotal(users) { it }

/** A page of [items] as the app's PackList, with where it stands (the pagination the detail's tabs count with). */
private fun <T : Any> Call.pageWithTotal(items: List<T>, out: (T) -> Any): Map<String, Any?> {
    val limit = optParam("limit", "20").toInt()
    return pageOf(items, out) + mapOf("pagination" to mapOf(
        "current_page" to optParam("page", "1").toInt(), "total" to items.size, "total_pages" to (items.size + limit - 1) / limit))
}
