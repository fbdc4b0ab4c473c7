/*
 * Holds one user's profile and homepage data as a data-binding observable. Only follow_count,
 * fans_count and has_mutual are bindable. Their setters call notifyPropertyChanged with the
 * matching BR id, so views bound to them refresh when the value is set. Every other field is a
 * plain property, and assigning it does not update a bound view.
 */
package lxtx.cl.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import lxtx.cl.app.BR

class HomepageModel : BaseObservable() {
    var id: String = ""
    var user_id: String = ""
    var nickname: String = ""
    var account: String = ""
    var profiles: String = ""//个人简介
    var picture: String = ""
    var posts_count: Int = 0//指同一个用户所发表的帖子数量
    var sex: Int = 0
    @get:Bindable
    var follow_count: Long = 0//关注数
        set(value) {
            field = value
            notifyPropertyChanged(BR.follow_count)
        }
    @get:Bindable
    var fans_count: Long = 0//粉丝数
        set(value) {
            field = value
            notifyPropertyChanged(BR.fans_count)
        }
    @get:Bindable
    var has_mutual: Int = 0//是否已关注
        set(value) {
            field = value
            notifyPropertyChanged(BR.has_mutual)
        }
    var is_perfect: Boolean = false
    var newest_collection_number: String = ""//收藏标志位，有新收藏时不为“0”
    var newest_praise_number: String = ""//赞标志位，有新赞时不为“0”
    var newest_comment_number: String = ""//评论标志位，有新评论时不为“0”
    var newest_site_message_number: String = ""//站内信标志位，有新站内信时不为“0”
    //以下为参与的点点
    var dv_id: Int? = null
    var dv_picture: String = ""
    var dv_name: String = ""
    var dv_content: String = ""
    /**
     * Gson reads the JSON key group_info into groupInfo. The initializer leaves it null when that
     * key is absent.
     */
    @SerializedName("group_info")
    val groupInfo: GroupInfo? = null
}
