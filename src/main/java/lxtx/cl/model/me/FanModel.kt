/*
 * Holds one user row of a fan or following list, with snake_case keys mapped to camelCase fields
 * by SerializedName. Only hasMutual is bindable, so only a change of follow state notifies the
 * row's bound views.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import lxtx.cl.app.BR

/**
 * A user in a fan or following list; hasMutual is 0 none, 1 one way, 2 mutual.
 */
class FanModel : BaseObservable() {
    var id: String? = null

    @SerializedName("author_id")
    var authorId: String? = null

    @SerializedName("user_id")
    var userId = ""
    var nickname = ""
    var picture = ""
    var profiles = ""

    @SerializedName("dv_name")
    var dvName = ""

    @SerializedName("dv_picture")
    var dvPicture = ""

    @SerializedName("fans_count")
    var fansCount = 0

    @SerializedName("follows_count")
    var followsCount = 0

    /** The follow state the list was loaded with. */
    var originalStatus = 0

    /**
     * Gson fills has_mutual on parsing; each later assignment notifies BR.hasMutual, while
     * originalStatus stays as it was set and notifies nothing.
     */
    @SerializedName("has_mutual")
    @get:Bindable
    var hasMutual = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasMutual)
        }
}
