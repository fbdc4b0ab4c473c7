/*
 * Holds one entry from the comment, reply or post-praise lists and works out how that entry is
 * shown. The praise fields notify data binding when they change. getType chooses the list item
 * layout from the attached post. showContent and showPraiseAndReplyBtn are computed lazily, so
 * they read pageType, is_comment_post, content and post only on first access and never update
 * afterwards; set those fields before the first read.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.PostUsers
import vector.util.ResourceHelper

open class MyCommentModel : BaseObservable(), IExpandComment {

    /**
     * Setting this notifies bound views so they refresh.
     */
    var has_praises: Int = 0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.has_praises)
        }
    var id: String = ""

    /**
     * 返回页面类型
     * 1.消息页面-评论/回复模块接收的数据
     * 2.个人中心--我发出的评价各回复
     * 3.点赞--点赞帖子数据获取
     */
    var pageType: Int? = null
    //是否为帖子评论
    var is_comment_post: Int? = null
    var users: PostUsers? = null
    var content: String = ""
    var created_desc: String = ""
    //关注状态
    var is_follow: Int? = null
    //时间
    var created_at: String? = null
    //帖子点赞
    var is_praise: Int = 0
    //点赞数
    var praise: Int = 0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.praise)
        }

    //回复评论相关数据
    var replay_comment: ReplayContent? = null
    var post: Post? = null
    //展开回复
    override var isExpand: Boolean = false

    /**
     * 根据不同的数据类型获取item类型
     */
    open fun getType(): Int {
        // A null post gives OTHER. When is_comment_post is 1 or null, a type "1" post with one
        // picture gives TEXT_AND_IMG, with three gives TEXT_AND_MULTIPLE_IMG, and with an empty
        // list gives TEXT. A type "1" post with null posts_pictures makes run return null, which
        // becomes OTHER. Any other type gives LONG_TEXT. Any other is_comment_post value gives
        // TEXT.
        return post?.run {
            when {
                is_comment_post == 1 || is_comment_post == null -> {
                    when (type) {
                        "1" -> {
                            posts_pictures?.run {
                                when {
                                    size == 1 -> TEXT_AND_IMG
                                    size > 1 -> TEXT_AND_MULTIPLE_IMG
                                    else -> TEXT
                                }
                            }
                        }
                        else -> LONG_TEXT
                    }
                }
                else -> TEXT
            }
        } ?: OTHER
    }

    val showContent: String? by lazy {
        when {
            // On the received and sent pages, content goes into comment_content when
            // is_comment_post is 1, and into replay_content otherwise, including when it is null.
            pageType == PAGE_RECEIVE_COMMENT || pageType == PAGE_SEND_COMMENT -> {
                when (is_comment_post == 1) {
                    true -> String.format(ResourceHelper.getString(R.string.comment_content), content)
                    false -> String.format(ResourceHelper.getString(R.string.replay_content), content)
                }
            }
            else -> {
                // On any other page, this is null when post is null.
                post?.run {
                    when (type == "1") {
                        true -> ResourceHelper.getString(R.string.praise_this_post)
                        else -> ResourceHelper.getString(R.string.praise_this_long_text)
                    }
                }
            }
        }
    }
    /**
     * Only the praise page hides the buttons; a null pageType still shows them.
     */
    val showPraiseAndReplyBtn: Boolean by lazy {
        pageType != PAGE_PRAISE_POST
    }

    companion object {
        /**
         * 页面类型
         * 1. 收到的评论\回复 2. 发出的评论\回复 3. 帖子点赞
         */
        const val PAGE_RECEIVE_COMMENT = 1
        const val PAGE_SEND_COMMENT = 2
        const val PAGE_PRAISE_POST = 3

        /**
         * item 类型
         */
        //被回复评论
        const val REPLAY_COMMENT = 0
        //评论帖子
        const val COMMENT_POST = 1
        //帖子 长文本
        const val LONG_TEXT = 10
        //帖子 带文本带图片数据
        const val TEXT_AND_IMG = 20
        //帖子 带文本带多图片数据
        const val TEXT_AND_MULTIPLE_IMG = 30
        //帖子 text
        const val TEXT = 40
        const val REPLY_TEXT = 50
        //拿不到类型
        const val OTHER = 100
    }
}
