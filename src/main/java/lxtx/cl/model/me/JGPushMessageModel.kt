/*
 * Gson model of a push message payload, with companion constants naming the strings expected in
 * type, linkType and postType. Several constants share a value: TYPE_POST and TYPE_LONG_TEXT are
 * both "1", and TYPE_ARTICLE and TYPE_LINK_ADDRESS are both "2". A value's meaning therefore
 * depends on which field it is compared against.
 */
package lxtx.cl.model.me

import com.google.gson.annotations.SerializedName

class JGPushMessageModel {
    companion object {
        /**新增关注*/
        const val NEW_ATTENTION = "follow"
        /**点赞*/
        const val PRAISE = "praise"
        /**评论*/
        const val COMMENT = "comment"
        /**回复*/
        const val REPLY = "comment_reply"
        /**系统消息*/
        const val SYSTEM_MSG = "system"
        /**积分组*/
        const val POINT_GROUP = "point_group"
        /**积分节点隐藏*/
        const val POINT_NODE_HIDE = "point_node_hide"
        /**系统信息*/
        const val SYSTEM_INFO = "system_info"
        /**糖果消息*/
        const val CANDY_MESSAGE = "candy_message"
        /**邀请活动状态*/
        const val INVITE_ACTIVITY_STATUS = "activity"

        /**
         * Same string as TYPE_ARTICLE.
         */
        const val TYPE_LINK_ADDRESS = "2"

        /**普通帖子*/
        const val TYPE_POST = "1"
        /**文章帖子*/
        const val TYPE_ARTICLE = "2"

        /**长文本*/
        const val TYPE_LONG_TEXT = "1"

    }
    /**
     * The only nullable field; the other strings default to empty or to a constant.
     */
    var id: String ?= null
    var type: String = ""
    var showRed: Boolean = true
    var status: String = ""
    @SerializedName(value = "link_address")
    var linkAddress: String = ""
    @SerializedName(value = "link_type")
    var linkType: String = TYPE_LONG_TEXT
    @SerializedName(value = "post_type")
    var postType: String = TYPE_ARTICLE
    @SerializedName(value = "post_id")
    var postId: String = ""
}
