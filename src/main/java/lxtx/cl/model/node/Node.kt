/*
 * Holds a group's profile, reward counters and the current user's point data as read by Gson, with
 * SerializedName mapping snake_case keys. Most display fields are Bindable and call
 * notifyPropertyChanged with their generated BR id, so bound layouts refresh when they are
 * reassigned. The fields id, gid, shareUrl, notice, range, pointInfo, user, operateStatus and
 * ranking are plain and never notify.
 */
package lxtx.cl.model.node

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import lxtx.cl.app.BR
import lxtx.cl.model.PostUsers

class Node : BaseObservable() {
    /**
     * The class has a no-argument constructor that Gson can call, so keys missing from the JSON
     * leave these initial values in place, such as "0" here and 0 for gid.
     */
    var id = "0"//饭团id
    var gid: Long = 0//帖子id
    @SerializedName("bg_image")
    @get:Bindable var bgImage = ""//背景图
        set(value) {
            // Each setter stores the field before notifying, so a listener that reads the getter
            // during the callback already sees the new value.
            field = value
            notifyPropertyChanged(BR.bgImage)
        }
    @SerializedName("article_reward")
    @get:Bindable var articleReward = 0//文章奖励
        set(value) {
            field = value
            notifyPropertyChanged(BR.articleReward)
        }
    @SerializedName("comments_reward")
    @get:Bindable var commentsReward = 0//评论奖励
        set(value) {
            field = value
            notifyPropertyChanged(BR.commentsReward)
        }
    @SerializedName("member_count")
    @get:Bindable var memberCount: Long = 0//成员数
        set(value) {
            field = value
            notifyPropertyChanged(BR.memberCount)
        }
    @SerializedName("post_count")
    @get:Bindable var postCount: Long = 0//帖子数
        set(value) {
            field = value
            notifyPropertyChanged(BR.postCount)
        }
    @SerializedName("post_point")
    @get:Bindable var postPoint = 0//发帖点数
        set(value) {
            field = value
            notifyPropertyChanged(BR.postPoint)
        }
    @SerializedName("new_member_count")
    @get:Bindable var newMemberCount: Long = 0//新成员数
        set(value) {
            field = value
            notifyPropertyChanged(BR.newMemberCount)
        }
    @SerializedName("members_reward")
    @get:Bindable var membersReward = 0//成员贡献
        set(value) {
            field = value
            notifyPropertyChanged(BR.membersReward)
        }
    @get:Bindable var synopsis = ""//简介
        set(value) {
            field = value
            notifyPropertyChanged(BR.synopsis)
        }
    @SerializedName("share_url")
    var shareUrl = ""//分享链接
    @get:Bindable var avatar = ""//封面图
        set(value) {
            field = value
            notifyPropertyChanged(BR.avatar)
        }
    /**
     * The score, monthScore and yesterdayScore fields are Strings, so bound views show the server
     * text as it arrives, without number formatting.
     */
    @get:Bindable var score = ""//贡献度
        set(value) {
            field = value
            notifyPropertyChanged(BR.score)
        }
    var notice = ""//公告
    @SerializedName("wonderful_point")
    @get:Bindable var wonderfulPoint = 0//精彩点数
        set(value) {
            field = value
            notifyPropertyChanged(BR.wonderfulPoint)
        }
    /**
     * These fields stay null when their keys are absent, unlike the zero-defaulted counters, so
     * readers must handle null.
     */
    var range: Int? = null//排名
    @SerializedName("point_info")
    var pointInfo: PointInfo? = null//我的贡献
    var user: PostUsers? = null//饭团创建者
    @SerializedName("operate_status")
    var operateStatus = 0
    @SerializedName("main_point_reward")
    @get:Bindable var mainPointReward: Long = 0//饭团主的贡献度
        set(value) {
            field = value
            notifyPropertyChanged(BR.mainPointReward)
        }
    @SerializedName("user_point")
    @get:Bindable var userPoint = 0//用户贡献度
        set(value) {
            field = value
            notifyPropertyChanged(BR.userPoint)
        }
    var ranking = 0//排名
    @SerializedName("month_score")
    @get:Bindable var monthScore = ""//月度贡献度
        set(value) {
            field = value
            notifyPropertyChanged(BR.monthScore)
        }
    @get:Bindable var name = ""//饭团名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }
    @SerializedName("yesterday_score")
    @get:Bindable var yesterdayScore = ""//昨日贡献度
        set(value) {
            field = value
            notifyPropertyChanged(BR.yesterdayScore)
        }

    /**
     * Only the identity, notice, nested objects and ranking are printed; the bound counters and
     * text fields are left out of the output.
     */
    override fun toString(): String {
        return "Node(id='$id', gid=$gid, notice='$notice', pointInfo=$pointInfo, user=$user, ranking=$ranking)"
    }
}
