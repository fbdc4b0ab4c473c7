/*
 * Holds the signed-in user's profile as read from JSON by Gson and as stored through UserPrefs.
 * The companion keeps one cached instance, loaded from UserPrefs on first read. update(new)
 * replaces that cache and saves it, and clear() wipes both the stored copy and the cache.
 */
package lxtx.cl.model

import com.google.gson.annotations.SerializedName
import lxtx.cl.prefs.UserPrefs

class User {

    @SerializedName("user_id")
    var uid = ""

    var nickname = ""

    var origin_nickname = ""

    var sex = 0

    var picture = ""

    var account = ""
    var login_time = ""

    var is_qq = 0
    var is_weixin = 0

    var is_binding = 0

    var dv_id = ""
    var dv_name = ""
    var dv_picture = ""
    var dv_content = ""

    var fans_number  = 0
    var posts_follow_number = 0 //贴子收藏数量
    var post_number = 0
    var isNodeMaster  = false //是否是节点主
    var is_conch = 0
    var is_perfect = false  //个人信息是否完整

    /**
     * Unread counts are kept as strings, each defaulting to "0".
     */
    var newest_comment_number = "0"
    var newest_comment_reply_number = "0"
    var newest_praise_number = "0"
    var newest_collection_number = "0"
    var newest_site_message_number = "0"
    var newest_total_follow = "0"

    var profiles = ""  //个人简介

    @SerializedName("invitation_code")
    var invitationCode = ""  //邀请码

    @SerializedName("id_card_num")
    var idCardNo = ""    //身份证号
    @SerializedName("id_card_name")
    var idCardName = "" //身份证姓名

    @SerializedName("is_certification")
    var isCertification = 0

    @SerializedName("binding_phone")
    var bindingPhone = NO_BINDING

    companion object {

        /**
         * Codes for isCertification; 5 counts as in progress alongside 1 in isDuringVerified.
         */
        const val NOT_CERTIFICATION = 0
        const val DURING_CERTIFICATION = 1
        const val SUCCESS_CERTIFICATION = 2
        const val FAIL_CERTIFICATION = 3
        const val EXCEPTION_CERTIFICATION = 5
        const val ID_CARD_CERTIFICATION = 4

        const val BINDING = 1
        const val NO_BINDING = 0

        private var instance: User? = null
            get() {
                if (field == null) {
                    field = UserPrefs.getUserInfo()
                }
                return field
            }

        fun get(): User {
            // With no stored user, each call returns a new empty User that is not cached, so edits
            // to it stay unsaved unless update() is called.
            return instance ?: User()
        }

        fun clear() {
            UserPrefs.clearUserInfo()
            instance = null
        }
    }

    fun isDuringVerified(): Boolean {
        return isCertification == User.EXCEPTION_CERTIFICATION || isCertification == User.DURING_CERTIFICATION
    }

    fun isVerified(): Boolean {
        // Checks the stored copy, not this object's field, so unsaved changes here do not count.
        val user = UserPrefs.getUserInfo()
        return user?.isCertification == User.SUCCESS_CERTIFICATION
    }

    fun notCertification(): Boolean {
        return isCertification == FAIL_CERTIFICATION || isCertification == NOT_CERTIFICATION
    }

    fun isCertified(certificationType: Int): Boolean {
        return certificationType == SUCCESS_CERTIFICATION
    }

    fun update() {
        // Saves without replacing the cached instance, which may then differ from storage until
        // clear().
        UserPrefs.setUserInfo(this)
    }

    fun update(new: User) {
        instance = new
        UserPrefs.setUserInfo(new)
    }
}
