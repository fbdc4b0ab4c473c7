/*
 * Holds one square feed post for data binding, where the fields marked bindable notify bound views
 * whenever they are set. The derived values (con, synopsisSpan, showAttentionBtn and the empty
 * flags) are lazy and computed once on first read. The fields they read must therefore be set
 * before that first access, and later changes are not reflected. viewType picks a layout constant
 * from whether the post is a repost and from the type and pictures of the post or its original.
 */
package lxtx.cl.model.square

import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR
import lxtx.cl.app.R
import app.util.SpannableStringUtil

class SquareModel : BaseObservable(), ISquare {

    var state: Int = 1

    var id = ""

    var type: Int? = null

    var post_type = 1

    var user_id: String = ""

    /**
     * Each bindable setter passes its matching BR id to notifyPropertyChanged so bound views
     * refresh; plain vars such as title or link notify nothing.
     */
    @get:Bindable
    var dv_name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dv_name)
        }

    @get:Bindable
    var dv_img = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dv_img)
        }

    @get:Bindable
    var dv_picture = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dv_picture)
        }

    @get:Bindable
    var nickname: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)
        }

    @get:Bindable
    var picture = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.picture)
        }

    var short_name: String = ""

    var may_bidding: Int = 1

    @get:Bindable
    var comment_count = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.comment_count)
        }

    @get:Bindable
    var forward_count = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.forward_count)
        }

    @get:Bindable
    var has_mutual: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.has_mutual)
        }

    @get:Bindable
    var praise = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.praise)
        }

    @get:Bindable
    var has_praises: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.has_praises)
        }

    var title = ""

    var cover_map = ""

    var link = ""

    var topic_name = ""

    var currency_id = ""

    var coin_id = ""

    var posts_pictures: MutableList<String>? = null

    var synopsis = ""

    var content = ""

    var logo = ""

    var form_id = ""

    var views_count = ""

    var has_collection: Boolean = false

    var created_desc = ""

    var created_at = ""
    var form_post: SquareModel? = null
    var pageType: Int = 0

    val synopsisIsEmpty by lazy {
        synopsis.isEmpty()
    }

    val contentIsEmpty by lazy {
        content.isEmpty()
    }

    /**
     * The button is hidden on the attention and personal-info pages and shown for any other
     * pageType, including the default 0.
     */
    val showAttentionBtn by lazy {
        when (pageType) {
            ISquare.PAGE_TYPE_ATTENTION -> {
                false
            }
            ISquare.PAGE_TYPE_PERSONAL_INFO -> {
                false
            }
            else -> true
        }
    }

    /**
     * A post counts as its own when form_id is empty or "0", and then con is its content;
     * otherwise con is the reposted post's content, or "" when form_post is null.
     */
    val con by lazy {
        if (form_id == "" || form_id == "0") {
            content
        } else {
            form_post?.content ?: return@lazy ""
        }
    }

    /**
     * For post_type 2 the original logo is used, and for every other value but 1 the ad logo. The
     * image spans index 0 to 1 of the two-space prefix, so "Hi" becomes "  Hi" with the icon on
     * the first space and the second space separating it from the text.
     */
    val synopsisSpan: CharSequence by lazy {
        if (post_type == 1) {
            SpannableStringBuilder(synopsis)
        } else {
            val resId =
                if (post_type == 2) {
                    R.drawable.post_ic_original_logo
                } else {
                    R.drawable.post_ic_ad_logo
                }
            val text = "  $synopsis"
            SpannableStringUtil.getImageSpannableString(
                text,
                0,
                1,
                resId
            )
        }
    }

    /**
     * The item type is SQUARE for every post, whatever viewType returns.
     */
    override val itemType get() = ISquare.SQUARE

    /**
     * For example, a non-repost with type 1 and pictures ["a"] gives TEXT_AND_MULTIPLE_IMG, null
     * or empty pictures give TEXT, and a null or other type gives LONG_TEXT. A repost with a null
     * form_post gives OTHER.
     */
    fun viewType() =
        if (form_id == "" || form_id == "0") {
            if (type == 1) {
                posts_pictures?.run {
                    if (isNotEmpty()) {
                        ISquare.TEXT_AND_MULTIPLE_IMG
                    } else {
                        ISquare.TEXT
                    }
                } ?: ISquare.TEXT
            } else {
                ISquare.LONG_TEXT
            }
        } else {
            // reposted post: the type comes from the original post
            form_post?.run {
                // Inside run, type and posts_pictures resolve to form_post's fields, not this
                // post's.
                if (type == 1) {
                    posts_pictures?.run {
                        if (isNotEmpty()) {
                            ISquare.FORWARD_TEXT_AND_MULTIPLE_IMG
                        } else {
                            ISquare.FORWARD_TEXT
                        }
                    } ?: ISquare.FORWARD_TEXT
                } else {
                    ISquare.FORWARD_LONG_TEXT
                }
            } ?: ISquare.OTHER
        }
}
