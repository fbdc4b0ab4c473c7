/*
 * Holds a user's profile fields as decoded by Gson, with `@SerializedName` mapping snake_case JSON
 * keys onto camelCase properties. Properties marked `@Bindable` call `notifyPropertyChanged` with
 * their generated BR id after storing the value, so data-binding layouts refresh when they change;
 * the unmarked ones update silently.
 */
package lxtx.cl.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lxtx.cl.app.BR

class PostUsers : BaseObservable(), Serializable {
    /**
     * 是否有互关关系.
     */
    @SerializedName("has_mutual")
    @get:Bindable
    var hasMutual: Int = 0
        set(value) {
            // The new value is stored before notifying, so bound views that re-read the getter
            // during `notifyPropertyChanged` see it; the other `Bindable` setters follow the same
            // order.
            field = value
            notifyPropertyChanged(BR.hasMutual)
        }

    /**
     * 用户id.
     */
    var id: String? = null

    /**
     * 点赞数量.
     */
    var totalPraiseUser: Int = 0

    /**
     * 该用户的用户名.
     */
    var account: String = ""

    /**
     * 该用户昵称.
     */
    @get:Bindable
    var nickname: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)
        }

    /**
     * 头像地址.
     */
    @get:Bindable
    var picture: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.picture)
        }

    /**
     * 红人头衔称呼.
     */
    @get:Bindable
    var dv_name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dv_name)
        }

    /**
     * 红人头衔图标.
     */
    @get:Bindable
    var dv_img: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dv_img)
        }

    @get:Bindable
    var dv_picture: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dv_picture)
        }

    @get:Bindable
    var profiles: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.profiles)
        }

    /**
     * Counts are kept as strings; because the class has a no-argument constructor, Gson runs these
     * initializers, so a key absent from the JSON leaves "0".
     */
    @SerializedName("posts_count")
    var postsCount: String = "0"

    @SerializedName("follow_count")
    var followCount: String = "0"

    /**
     * 粉丝数量.
     */
    @SerializedName("fans_count")
    @get:Bindable
    var fansCount: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.fansCount)
        }

    /**
     * 红人头衔描述.
     */
    @SerializedName("dv_content")
    var dvContent: String = ""

    @SerializedName("declare_status")
    var declareStatus: Int = 1

    companion object {
        /**
         * 1: 用户.
         */
        const val USER = 1
        /**
         * 2: 官方认证.
         */
        const val OFFICIAL = 2
    }
}
