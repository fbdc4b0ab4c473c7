package lxtx.cl.model.message

/**
 * A new follower, or a followed user's new post.
 */
class LatestAttentionModel {
    var username = ""
    var picture = ""
    var content = ""
    var createdDesc = ""
}
