/*
 * Carries node data mapped by Gson's SerializedName keys: the user's node record, a banner list,
 * and integer node status codes.
 */
package lxtx.cl.model.node

import com.google.gson.annotations.SerializedName

class NodeInfo {
    companion object {
        //节点状态
        const val NODE_NOT_JOIN = 1//未加入
        const val NODE_REVIEW = 2//待审核
        const val NODE_JOIN = 3//已加入
        const val NODE_EXIT = 4//已退出
        const val NODE_SWITCH = 5//更新中
        const val NODE_DISBAND = 6//已解散
        const val NODE_TO_BE_VALID = 7//待生效
    }

    /**
     * Null when the JSON lacks this key.
     */
    @SerializedName("user_point")
    val myNode: MyNode? = null

    @SerializedName("picture_list")
    val bannerList: List<NodeBanner>? = null
}
