/*
 * Gson maps each snake_case key to its camelCase field. The counts arrive as strings that default
 * to "0", and status defaults to 0, which is not the met value 1.
 */
package lxtx.cl.model.node

import com.google.gson.annotations.SerializedName

/**
 * Whether the user meets the conditions to apply for a node (status 1), with what the user has
 * (long posts, fans, CLC) against what is required ("original_…").
 */
class NodeApplyReqModel {
    var status = 0
    @SerializedName("long_post")
    var longPost = "0"
    @SerializedName("original_long_post")
    var originalLongPost = "0"
    @SerializedName("fans_number")
    var fansNumber = "0"
    @SerializedName("original_fans_number")
    var originalFansNumber = "0"
    @SerializedName("clc_count")
    var clcCount = "0"
    @SerializedName("original_clc_count")
    var originalClcCount = "0"
}
