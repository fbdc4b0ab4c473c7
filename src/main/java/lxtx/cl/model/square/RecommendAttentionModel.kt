/*
 * Holds one recommended user's profile data and counts for a list row. It serves both as a square
 * list item and as a recommend-attention item. Only the follow-state field tells data binding when
 * it changes.
 */
package lxtx.cl.model.square

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR

class RecommendAttentionModel : BaseObservable(), ISquare, ISquareRecommendAttention {

    //用户id
    var id: String = ""
    //用户昵称
    var nickname: String = ""
    //用户账号
    var account: String = ""
    //用户简介
    var profiles: String = ""
    //用户头像
    var picture: String = ""
    //用户最后更新时间
    var updated_at: String = ""
    //dv用户标志,NO_DV = 0;DV=1;
    var is_dv: Int? = null
    //dv热标
    var dv_img: String = ""
    //dv 头像
    var dv_picture: String = ""
    //dv描述
    var dv_instructions: String = ""
    //浏览量
    var views_count: String = ""
    //被关注总用户数
    var to_fans_count: Int? = null
    //文章数
    var to_posts_count: Int? = null
    //长文数
    var to_posts_long_count: Int? = null
    //是否相互关注,ATTENTION_EACH_OTHER = 2;ATTENTION = 1;NO_ATTENTION = 0;
    @get:Bindable
    var has_mutual: Int = 0
        set(value) {
            field = value
            // Notifying after the new value is stored lets bound views re-read has_mutual and
            // refresh the follow button; a plain assignment would leave the UI stale.
            notifyPropertyChanged(BR.has_mutual)
        }

    /**
     * This one override satisfies itemType from both interfaces and always returns NORMAL, so
     * every instance is shown as an ordinary user row and never as the MORE entry.
     */
    override val itemType: Int
        get() = ISquareRecommendAttention.NORMAL

    companion object {

        /**
         * 没有关注
         */
        const val NO_ATTENTION = 0

        /**
         * 关注
         */
        const val ATTENTION = 1

        /**
         * 相互关注
         */
        const val ATTENTION_EACH_OTHER = 2
        /**
         * 热标用户 否
         */
        const val NO_DV = 0

        /**
         * 热标用户 是
         */
        const val DV = 1
    }
}
