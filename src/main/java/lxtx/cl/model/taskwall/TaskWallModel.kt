/*
 * Holds one task-wall entry that Gson fills from JSON, with the snake_case keys mapped by
 * SerializedName, and that data binding can observe. Only status raises change notifications, so
 * bound views refresh when status is reassigned but not when other fields change.
 */
package lxtx.cl.model.taskwall

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import lxtx.cl.app.BR

class TaskWallModel : BaseObservable() {
    var id: String = ""

    companion object {
        /**
         * Status codes that status can hold, covering normal and ad tasks.
         */
        const val STATE_NOT_START = 2

        const val STATE_RECEIVE = 1

        const val STATE_FINISH = 3

        const val STATE_AD_NOT_START = 4

        const val STATE_AD_FINISH = 5

        const val FIRST_LOGIN_APP: String = "first_login_app"
        const val FIRST_BIND_PHONE: String = "first_bind_phone"
        const val FIRST_AVATAR: String = "first_avatar"
        const val FIRST_FOLLOW_USER: String = "first_follow_user"
        const val FOLLOW_WEIBO: String = "follow_weibo"
        const val FOLLOW_WEIXIN: String = "follow_weixin"
        const val FOLLOW_TELEGRAM: String = "follow_telegram"
        const val FOLLOW_TELEGRAM_BTSE: String = "join_btse_group"
        const val FIRST_FIX_NICKNAME: String = "first_fix_nickname"
        const val TEN_INVITE_USERS: String = "ten_invite_users"
        const val TWENTY_INVITE_USERS: String = "twenty_invite_users"
    }

    var identifier: String = ""

    @get:Bindable
    var status: Int = Int.MIN_VALUE
        set(value) {
            field = value
            // Gson writes fields by reflection, so this notification fires only on assignments
            // made in code.
            notifyPropertyChanged(BR.status)
        }

    var title: String = ""

    @SerializedName("unlock_clc")
    var unlockClc: String = ""

    var logo: String = ""

    @SerializedName("jump_type")
    var jumpType: String = ""

    @SerializedName("jump_url")
    var jumpUrl: String = ""

    @SerializedName("task_invite_num")
    var taskInviteNum :Int? = null

    @SerializedName("invite_num")
    var inviteNum :Int? = null

}
