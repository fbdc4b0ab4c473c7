// Stand-in for the app's backend: the caller's own content and messages. Their posts, collections,
// follows and fans; the comments and replies they sent and received (State.comments as the post
// screens write them: a reply names its thread in comment_id and the comment it answers in pid); the
// praises their posts, comments and replies got (State.praises); the newest posts of the users they
// follow; system messages, each read once listed and deleted for one user at a time. Not part of the app.
package stubs.server

import com.google.gson.JsonObject

fun Router.meRoutes() {
    get("user/posts") { pageOf(state.posts.filter { it.str("user_id") == user().userId }) { myPost(it) } }

    get("user/collections") {
        val mine = state.collections[user().userId].orEmpty()
        pageOf(state.posts.filter { it.str("id") in mine }) { myPost(it) }
    }

    /* The users following user_id (the caller if none), and those user_id follows. */
    get("user/fans") {
        val id = target()
        pageOf(state.users.filter { id in state.follows[it.userId].orEmpty() }) { fan(it, userOrNull()?.userId) }
    }

    get("user/follow-list") {
        val follows = state.follows[target()].orEmpty()
        pageOf(state.users.filter { it.userId in follows }) { fan(it, userOrNull()?.userId) }
    }

    get("user/comments/send") {
        val me = user().userId
        pageOf(state.comments.filter { it.str("user_id") == me }) { myComment(it) }
    }

    /* Comments on the caller's posts and replies to the caller's comments, by others. */
    get("user/comments/receive") {
        val me = user().userId
        pageOf(state.comments.filter { it.str("user_id") != me && answers(it) == me }) { myComment(it) }
    }

    /* Replies to the caller's comments (received), and the caller's own replies (sent). */
    get("user/replies") {
        val me = user().userId
        pageOf(state.comments.filter { !isTop(it) && it.str("user_id") != me && answers(it) == me }) { myComment(it) }
    }

    get("user/replied") {
        val me = user().userId
        pageOf(state.comments.filter { !isTop(it) && it.str("user_id") == me }) { myComment(it) }
    }

    /* Praises of the caller's posts, comments and replies, the newest first. */
    get("user/praises/posts") {
        val me = user().userId
        val praises = state.posts.filter { it.str("user_id") == me }.flatMap { post -> praisers("post:${post.str("id")}", me).map { post to it } }
        pageOf(praises) { (post, by) ->
            mapOf("id" to "${post.str("id")}:$by", "users" to brief(by), "post" to postOut(post), "content" to post.str("content"))
        }
    }

    get("user/praise-comments") {
        pageOf(praisedComments(true)) { (comment, by) ->
            mapOf("id" to "${comment.str("id")}:$by", "users" to brief(by), "has_mutual" to mutual(user().userId, by),
                "created_desc" to comment.str("created_at").take(16),
                "posts_comments" to mapOf("id" to comment.str("id"), "content" to comment.str("content"), "state" to "1"))
        }
    }

    get("user/praise-replies") {
        pageOf(praisedComments(false)) { (reply, by) ->
            mapOf("users" to brief(by), "created_desc" to reply.str("created_at").take(16),
                "reply" to mapOf("id" to reply.str("id"), "comment_id" to reply.str("comment_id"), "content" to reply.str("content")))
        }
    }

    /* The newest posts of the users the caller follows. */
    get("message/follows") {
        val follows = state.follows[user().userId].orEmpty()
        pageOf(state.posts.filter { it.str("user_id") in follows }) { post ->
            val author = account(post.str("user_id"))
            mapOf("user_id" to author.userId, "username" to author.nickname, "picture" to author.picture,
                "content" to post.str("title").ifEmpty { post.str("content") }, "created_desc" to post.str("created_at").take(16))
        }
    }

    get("message/systems") {
        val me = user().userId
        val read = state.readMessages.getOrPut(me) { mutableSetOf() }
        pageOf(systemMessages(me)) { message -> read.add(message.str("id")); message }
    }

    get("message/count") {
        val read = state.readMessages[user().userId].orEmpty()
        mapOf("system" to systemMessages(user().userId).count { it.str("id") !in read })
    }

    delete("message/delete-systems/{id}") {
        val me = user().userId
        val message = systemMessages(me).firstOrNull { it.str("id") == vars.getValue("id") } ?: fail(Codes.NOT_FOUND, "消息不存在")
        state.deletedMessages.getOrPut(me) { mutableSetOf() }.add(message.str("id"))
        done("删除成功")
    }
}

/** user_id if given, else the caller. */
private fun Call.target() = optParam("user_id").ifEmpty { user().userId }.let { account(it).userId }

/** A post as MyPostModel reads it: created_at in milliseconds, has_praises 0 or 1, and an empty form_post for an original. */
private fun Call.myPost(post: JsonObject): JsonObject = postOut(post).apply {
    if (!has("form_post")) add("form_post", JsonObject())
    for (out in listOf(this, getAsJsonObject("form_post")).filter { it.has("id") }) {
        out.addProperty("created_at", millis(out.str("created_at")))
        out.addProperty("has_praises", if (out.str("has_praises") == "true") 1 else 0)
    }
}



/** Whom a comment answers: the post's author, or for a reply the author of the comment it replies to. */
private fun Call.answers(comment: JsonObject): String? =
    if (isTop(comment)) state.posts.firstOrNull { it.str("id") == comment.str("post_id") }?.str("user_id")
    else state.comments.firstOrNull { it.str("id") == comment.str("pid").ifEmpty { comment.str("comment_id") } }?.str("user_id")

/** A comment or reply as MyCommentModel (and ReplyInfo) read it. */
private fun Call.myComment(comment: JsonObject): Map<String, Any?> {
    val id = comment.str("id")
    val me = userOrNull()?.userId
    val post = state.posts.firstOrNull { it.str("id") == comment.str("post_id") }
    val answered = state.comments.firstOrNull { it.str("id") == comment.str("pid").ifEmpty { comment.str("comment_id") } }
    return mapOf(
        "id" to id, "comment_id" to comment.str("comment_id"), "content" to comment.str("content"),
        "created_at" to comment.str("created_at"), "created_desc" to comment.str("created_at").take(16),
        "is_comment_post" to if (isTop(comment)) 1 else 0, "users" to brief(comment.str("user_id")),
        "praise" to state.praises["comment:$id"].orEmpty().size,
        "has_praises" to if (me != null && me in state.praises["comment:$id"].orEmpty()) 1 else 0,
        "replay_comment" to answered?.let { mapOf("content" to it.str("content")) },
        "post" to post?.let { postOut(it) }
    )
}

/** Who else praised [key], the newest first. */
private fun Call.praisers(key: String, me: String) = state.praises[key].orEmpty().filter { it != me }.reversed()

/** Praises of the caller's top-level comments ([top]) or replies, with who gave them. */
private fun Call.praisedComments(top: Boolean): List<Pair<JsonObject, String>> {
    val me = user().userId
    return state.comments.filter { it.str("user_id") == me && isTop(it) == top }
        .flatMap { comment -> praisers("comment:${comment.str("id")}", me).map { comment to it } }
}

/** The system messages for [user]: to everyone or to them, less those they deleted, the newest first. */
private fun Call.systemMessages(user: String) = state.systemMessages.filter {
    it.str("user_id").let { to -> to.isEmpty() || to == user } && it.str("id") !in state.deletedMessages[user].orEmpty()
}
