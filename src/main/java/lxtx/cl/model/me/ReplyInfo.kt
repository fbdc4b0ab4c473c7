/*
 * Extends MyCommentModel with the id of the comment a reply answers, read from comment_id.
 */
package lxtx.cl.model.me

import com.google.gson.annotations.SerializedName

/**
 * A reply in the user's reply list, with the comment it belongs to.
 */
class ReplyInfo : MyCommentModel() {
    @SerializedName("comment_id")
    var commentId: String? = null
}
