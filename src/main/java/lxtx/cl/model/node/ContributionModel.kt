/*
 * Holds one user's contribution-ranking entry, filled by Gson from snake_case JSON keys through
 * SerializedName. Only fansCount and hasMutual notify data binding, so only those two refresh
 * bound views when reassigned.
 */
package lxtx.cl.model.node

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import lxtx.cl.app.BR

class ContributionModel : BaseObservable() {
    var ranking = 0//贡献排名
    @SerializedName("total_range")
    var totalRange = 0//全服排名
    @SerializedName("follow_count")
    var followCount = "0"//关注饭团数
    @SerializedName("fans_count")
    @get:Bindable var fansCount = "0"//粉丝数
        set(value) {
            field = value
            // Gson writes fields by reflection and skips this setter, so this notification fires
            // only on assignments made in code.
            notifyPropertyChanged(BR.fansCount)
        }
    @SerializedName("has_mutual")
    @get:Bindable var hasMutual = 0//是否互相关注
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasMutual)
        }
    var picture = ""//勋章
    @SerializedName("user_id")
    var userId = ""//用户id
    var nickname = ""//用户昵称
    var profiles = ""//个性签名
    @SerializedName("dv_name")
    var dvName = ""//认证称号
    @SerializedName("dv_content")
    var dvContent = ""//认证理由
    @SerializedName("dv_picture")
    var dvPicture = ""//认证图标
}
