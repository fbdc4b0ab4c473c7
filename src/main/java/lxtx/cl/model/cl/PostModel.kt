/*
 * Holds the publish answer; form_id is read into formId, and score defaults to 0 when absent.
 */
package lxtx.cl.model.cl

import com.google.gson.annotations.SerializedName

/**
 * The answer of publishing a post: the currency circle's message, if the post went to one; for a
 * forward, the post it forwards and the CLC it earned.
 */
class PostModel {
    var currency_message: String? = null
    @SerializedName("form_id")
    var formId = ""
    var score = 0
}
