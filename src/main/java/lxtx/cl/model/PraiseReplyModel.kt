/*
 * Holds one praise notice: when it came (created_desc, read into createdDesc), who gave it, and
 * the reply it was given to.
 */
package lxtx.cl.model

import com.google.gson.annotations.SerializedName

/**
 * A praise the user's reply received.
 */
class PraiseReplyModel {
    @SerializedName("created_desc")
    var createdDesc = ""
    var users: PostUsers? = null
    var reply: Reply? = null

    /** The praised reply, in its thread (comment_id); its id is empty once it is deleted. */
    class Reply {
        var id = ""
        var comment_id: String? = null
        var content = ""
    }
}
