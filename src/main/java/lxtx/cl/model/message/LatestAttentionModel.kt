/*
 * Gson reads user_id and created_desc into userId and createdDesc, the other keys match their
 * field names, and every field starts empty.
 */
package lxtx.cl.model.message

import com.google.gson.annotations.SerializedName

/**
 * A followed user's new post, by its author.
 */
class LatestAttentionModel {
    @SerializedName("user_id")
    var userId = ""
    var username = ""
    var picture = ""
    var content = ""
    @SerializedName("created_desc")
    var createdDesc = ""
}
