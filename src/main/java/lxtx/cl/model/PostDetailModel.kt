/*
 * Holds one post's data and exposes most fields to data binding. Each bindable setter stores the
 * value, then calls notifyPropertyChanged with its BR id so that bound views refresh. Setting
 * forward_count, comment_count, collection_count or praise rebuilds badgeCount through
 * CountFormatter, and badgeCount then notifies its own binding. Two fields use Gson names that
 * differ from the property names, and Serializable lets the whole object, including a nested post,
 * be passed as one value.
 */
package lxtx.cl.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lxtx.cl.app.BR
import lxtx.cl.ui.post.count.CountFormatter
import vector.design.ui.nav.NavBar
import vector.display.DimensFactory
import vector.screen.ScreenHelper
import vector.util.StatusBarHelper

//文章模块
class PostDetailModel : BaseObservable(),Serializable{
    var created_desc=""
    var user_id=""
    /**
     * The badge list is rebuilt before this property notifies, so bound views see badgeCount
     * change ahead of forward_count.
     */
    var forward_count=0
        @Bindable get
        set(value) {
            field = value
            updateBadgeCount()
            notifyPropertyChanged(BR.forward_count)
        }
    var sort=""
    var synopsis=""
    var hot=""
    var hot_icon=""
    var link=""
    var may_bidding=1
    var form_id=""
    var is_select=""
    var is_show=""
    var has_collection=false
    var grouds_id=""
    /**
     * Nullable, unlike most other string fields here, which default to an empty string.
     */
    var id:String?=null
    var updated_at=""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.updated_at)
        }
    var articleImageIndex=0
    /**
     * Has a bindable getter but keeps the default setter, so assigning it does not notify bound
     * views.
     */
    var declare=""
        @Bindable get

    var articleImageWidth=0
    @Bindable get
        set(value) {
            field=value
            notifyPropertyChanged(BR.articleImageWidth)
        }
    var articleImageHeight=0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.articleImageHeight)
        }
    var articleImageAll:MutableList<String>?=null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.articleImageAll)
        }
    var articleVideoUrl:String?=null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.articleVideoUrl)
        }


    /**
     * Maps to the JSON key allow_read_reward instead of the property name.
     */
    @SerializedName("allow_read_reward")
    var allowReadReward = false
    var articleImage:String?=null
        @Bindable get
        set(value) {
            field=value
            notifyPropertyChanged(BR.articleImage)
        }
    var articleContent:String?=null
        @Bindable get
        set(value) {
            field=value
            notifyPropertyChanged(BR.articleContent)
        }
    var comment_count=0
        @Bindable get
        set(value) {
            field = value
            updateBadgeCount()
            notifyPropertyChanged(BR.comment_count)
        }
    var has_praises=false
    var has_mutual=0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.has_mutual)
        }
    var posts_pictures:MutableList<String>?=null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.posts_pictures)
        }
    var state=1
    var created_at=""

    //点赞用户
    @SerializedName("posts_praises_user")
    var postPraiseUsers:MutableList<PostUsers>?=null
        @Bindable get
        set(value) {
            field=value
            notifyPropertyChanged(BR.postPraiseUsers)
        }

    var users:PostUsers?=null
        @Bindable get
        set(value) {
            field=value
            notifyPropertyChanged(BR.users)
        }
    var views_count=0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.views_count)
        }
    var type:String=""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
        }
    var cover_map=""
    @Bindable get
    set(value) {
        field=value
        notifyPropertyChanged(BR.cover_map)
    }
    var title=""
        @Bindable get
        set(value) {
            field=value
            notifyPropertyChanged(BR.title)
        }
    /**
     * Has the same type as this class, so one post can carry another post nested inside it.
     */
    var form_post:PostDetailModel?=null
    @Bindable get
    set(value) {
        field = value
        notifyPropertyChanged(BR.form_post)
    }

    var content:String?=null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    /**
     * Also rebuilds the badge list, which holds only comment and forward counts, so this setter
     * emits those same two values again.
     */
    var collection_count=0
        @Bindable get
        set(value) {
            field = value
            updateBadgeCount()
            notifyPropertyChanged(BR.collection_count)
        }
    var praise=0
        @Bindable get
        set(value) {
            field = value
            updateBadgeCount()
            notifyPropertyChanged(BR.praise)
        }
    /**
     * Index 0 is the formatted comment_count and index 1 is the formatted forward_count. The list
     * stays null until one of the four count setters runs.
     */
    var badgeCount:List<String>?=null
    @Bindable get
    set(value) {
        field = value
        notifyPropertyChanged(BR.badgeCount)
    }

    //屏幕高度减去状态栏、导航栏和49dp
   var vpContentHeight: Int = ScreenHelper.height()-StatusBarHelper.getHeight()-NavBar.config().height()-
             DimensFactory.get().dp(49)
        /**
         * The starting value is computed once, when the object is built. For example, a 1920 px
         * screen minus a 60 px status bar, a 144 px nav bar and 49dp at 147 px gives 1569.
         */
        @Bindable get () {
            return field
        }
        set(value) {
            field=value
            notifyPropertyChanged(BR.vpContentHeight)
        }

    /**
     * Builds a fresh list on each call and assigns it through the badgeCount setter, which fires
     * BR.badgeCount.
     */
    private fun updateBadgeCount() {
        badgeCount=listOf(
            CountFormatter.format(comment_count),
            CountFormatter.format(forward_count)
        )
    }
}
