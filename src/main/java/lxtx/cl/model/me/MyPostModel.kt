/*
 * Holds one post, possibly wrapping a forwarded post in form_post, and derives display values from
 * it. The setters of the four counters notify data binding, so bound views refresh when the
 * counters change. pageType selects the header text and button visibility, and getType picks a
 * layout code. The lazy values are computed on first read and then fixed, so their inputs must be
 * set before any view reads them.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.PostUsers
import vector.util.ResourceHelper

class MyPostModel : BaseObservable() {

    /**
     * Values that pageType is compared against.
     */
    companion object {
        const val PAGE_POST = 1  //发布
        const val PAGE_COLLECTION = 2 //收藏
        const val PAGE_PRAISE_POST = 3 //赞过
        const val PAGE_PRAISE_COMMENT = 4 //赞过的评论
        const val PAGE_SEND_COMMENT = 5 //发出的评论
        const val PAGE_RECEIVE_COMMENT = 6 //收到的评论

        /**
         * Layout codes returned by getType.
         */
        const val LONG_TEXT = 10 //长文
        const val TEXT_AND_IMG = 20 //短文单图
        const val TEXT_AND_MULTIPLE_IMG = 30
        const val TEXT = 40
        const val FORWARD_LONG_TEXT = 50
        const val FORWARD_TEXT_AND_IMG = 60
        const val FORWARD_TEXT_AND_MULTIPLE_IMG = 70
        const val FORWARD_TEXT = 80
        const val OTHER = 100
    }

    var id = ""
    var posts_pictures:List<String>? = null

    @get:Bindable
    var comment_count = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.comment_count)
        }
    var content = ""
    var created_at: Long? = null
    var form_post: MyPostModel? = null

    @get:Bindable
    var forward_count = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.forward_count)
        }

    @get:Bindable
    var has_praises = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.has_praises)
        }
    var has_mutual: Int? = null
    var has_follow: Int? = null
    var users: PostUsers? = null
    var cover_map = ""
    var type: Int? = null

    @get:Bindable
    var praise = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.praise)
        }
    var state = 1
    var pageType: Int? = null
    var link = ""
    var synopsis = ""

    var has_collection: Boolean = false

    var views_count = "0"
    var title = ""
    var created_desc = ""

    var may_bidding = 1

    /**
     * Post pages get the bidding text and collection pages the cancel-collect text. Any other
     * pageType, including null, gets an empty string.
     */
    val headerText by lazy {
        when (pageType) {
            PAGE_POST -> ResourceHelper.getString(R.string.bidding)
            PAGE_COLLECTION -> ResourceHelper.getString(R.string.cancel_collect)
            else -> ""
        }
    }


    val showDeleteOrCancelCollectionBtn by lazy {
        // On a post page the button shows only when may_bidding is 2. With the default of 1 it
        // stays hidden.
        pageType == PAGE_COLLECTION || (pageType == PAGE_POST && may_bidding == 2)
    }


    val synopsisIsEmpty by lazy {
        synopsis.isEmpty()
    }

    /**
     * Shows the forwarded post's content whenever that post's id is not empty, and otherwise this
     * post's own content.
     */
    val con by lazy {
        if (form_post?.id != "") {
            form_post?.content ?: ""
        } else {
            content
        }
    }

    val isPost by lazy {
        pageType == PAGE_POST
    }

    // Display layout: an empty forwarded post id means an original post, otherwise a forward
    fun getType(): Int {
        return when {
            // A type of 1 marks a short post, and any other type, including null, falls to
            // LONG_TEXT.
            form_post?.id == "" -> when (type) {
                // 短文
                1 -> (posts_pictures?.run {
                    // The picture count picks the code: one picture gives TEXT_AND_IMG (20), two
                    // or more give TEXT_AND_MULTIPLE_IMG (30), and zero or a null list gives TEXT
                    // (40).
                    when (size) {
                        1 -> TEXT_AND_IMG
                        in 2..Int.MAX_VALUE -> TEXT_AND_MULTIPLE_IMG
                        else -> TEXT
                    }
                } ?: TEXT)

                else -> LONG_TEXT
            }
            // Forwarded short posts use the same picture-count split. For example, a forwarded
            // post with three pictures gives FORWARD_TEXT_AND_MULTIPLE_IMG (70).
            form_post?.type == 1 -> (form_post?.posts_pictures?.run {
                when (size) {
                    1 -> FORWARD_TEXT_AND_IMG
                    in 2..Int.MAX_VALUE-> FORWARD_TEXT_AND_MULTIPLE_IMG
                    else -> FORWARD_TEXT
                }
            } ?: FORWARD_TEXT)

            // Reached by a forwarded post whose type is not 1. A null form_post falls through to
            // OTHER.
            form_post != null -> {
                FORWARD_LONG_TEXT
            }
            else -> OTHER
        }
    }
}
