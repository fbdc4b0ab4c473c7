/*
 * Holds a comment or reply as parsed from JSON, with snake_case keys mapped by SerializedName
 * where the Kotlin name differs. The properties a screen changes after loading (content, users,
 * praise, has_praise, replyNum, postDetailModel, featureRecommend) are bindable and notify on
 * every set. The rest are plain fields that update no view. Nested replies and the reply parent
 * reuse this class, and getReplayName formats one reply's row.
 */
package lxtx.cl.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lxtx.cl.app.BR

/**
 * A comment on a post, or a reply to a comment (replyParent, replyUsers). Bound in the comment
 * lists, so the counts the user changes notify their views.
 */
class CommentModel : BaseObservable(), Serializable {
    var id: String? = null
    var post_id: String? = null
    var created_desc = ""
    var score = 0
    var type = 0

    /** 1 for the post author's own comment. */
    @SerializedName("is_author")
    var isAuthor = 0

    /** A comment on the post itself rather than a reply. */
    @SerializedName("is_comment")
    var isComment = false

    /** 1 for a comment marked wonderful. */
    @SerializedName("is_wonderful")
    var isWonderful = 0

    @SerializedName("is_show_line")
    var isShowLine = false

    /** The layout this row takes in the reply list: 21 is the thread's head comment. */
    var layoutType = 100

    /**
     * Every bindable setter here stores first and notifies after, so a listener reading the
     * property sees the new value.
     */
    @get:Bindable
    var content = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }

    @get:Bindable
    var users: PostUsers? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.users)
        }

    @get:Bindable
    var praise = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.praise)
        }

    @get:Bindable
    var has_praise = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.has_praise)
        }

    /**
     * Gson reads reply_num into replyNum; any later assignment notifies the reply count's bound
     * views.
     */
    @SerializedName("reply_num")
    @get:Bindable
    var replyNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.replyNum)
        }

    @get:Bindable
    var postDetailModel: PostDetailModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.postDetailModel)
        }

    @get:Bindable
    var featureRecommend: List<LatestPostsModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.featureRecommend)
        }

    /** The latest replies shown under the comment. */
    var replay: List<CommentModel>? = null

    /**
     * A reply's parent is itself a CommentModel, so a parsed thread can nest one level inside
     * another.
     */
    @SerializedName("reply_parent")
    var replyParent: CommentModel? = null

    @SerializedName("reply_users")
    var replyUsers: PostUsers? = null

    /**
     * Compares the value it is given, not isAuthor itself; only 1 yields true, any other value
     * false.
     */
    fun isTheAuthor(author: Int) = author == 1

    /**
     * Same rule as isTheAuthor: true only for exactly 1.
     */
    fun isWonderfulComment(wonderful: Int) = wonderful == 1

    /** A reply row under the comment: "name: text". */
    fun getReplayName(reply: CommentModel): String = "${reply.users?.nickname.orEmpty()}: ${reply.content}"
}
