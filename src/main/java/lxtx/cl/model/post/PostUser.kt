/*
 * Only content is bindable: its setter stores the value and then notifies data binding, so views
 * showing it refresh, while the other fields change without notice. isTheAuthor takes the flag as
 * an argument, so isTheAuthor(isAuthor) gives true for 1 and false for 0.
 */
package lxtx.cl.model.post

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import lxtx.cl.app.BR

/**
 * A user in a post's like, collect or share list, with what they wrote when sharing.
 */
class PostUser : BaseObservable() {
    var id: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("nickname")
    var nickName = ""
    var picture = ""

    @SerializedName("dv_picture")
    var dvPicture = ""

    /** Milliseconds. */
    @SerializedName("created_at")
    var createdAt = 0L

    /** 1 when the user wrote the post. */
    @SerializedName("is_author")
    var isAuthor = 0

    @get:Bindable
    var content = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }

    fun isTheAuthor(author: Int) = author == 1
}
