/*
 * Models one camp as Gson parses it from server JSON, and derives the text that its rows display.
 * The score fields are LiveStrings filled through LiveScoreAdapter, so observers see their
 * updates. The computed properties combine these scores with campRank, campName and campOwner, and
 * format them with string resources each time they are read. duration turns the total score into
 * progress capped at 1. clone returns a shallow copy.
 */
package lxtx.cl.model.camp

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import live.LiveString
import lxtx.cl.app.R
import vector.util.ResourceHelper

class MyCamp : ICamp, Cloneable {

    /**
     * 是否已经加载过
     */
    var isLoad: Boolean = false

    /**
     * 是否是默认的
     */
    var isStub: Boolean = false

    var bgColor : Int = 0

    var translationX :Float = 0f

    //自定义的item类型
    override var layoutType : Int = ICamp.CAMP_OF_MY

    var id:String ?= null
    /**
     * Kept as text: myRankName shows it as is, or inserts it into the reached-rank format when
     * isSuccess is 1.
     */
    @SerializedName("ranking") //阵营 排行
    var campRank = ""
    /**
     * 是否击穿  1 成功
     */
    @SerializedName("is_success")
    var isSuccess = 2

    /**
     * 阵营名称
     */
    @SerializedName("camp_name")
    var campName = ""

    var picture = ""

    @SerializedName("username")
    var campOwner = ""
    //目标分数
    @SerializedName("success_score")
    var successScore = 0f

    //当前阵营总票数
    @SerializedName("total_score") @JsonAdapter(LiveScoreAdapter::class)
    var campTotalScore = LiveString("0")
    /**
     * Like the total score, these accept a JSON number or string through LiveScoreAdapter.
     */
    @SerializedName("vote_score") @JsonAdapter(LiveScoreAdapter::class)
    val campVoteScore = LiveString("0")
    @SerializedName("invite_score") @JsonAdapter(LiveScoreAdapter::class)
    val campInviteSore = LiveString("0")
    @SerializedName("dig_score") @JsonAdapter(LiveScoreAdapter::class)
    val campDigSore = LiveString("0")


    //状态
    var campStatus = ""

    /**
     * @return  击败排名
     */
    val campReachedRank: SpannableString? get() {
        // The spans use fixed offsets however long campRank is, so the formatted text must have at
        // least five characters or setSpan throws.
        val text = String.format(ResourceHelper.getString(R.string.camp_reached_rank),campRank)
        val builder = SpannableString(text)
        // The true flag gives the sizes in dip; character 2 becomes 24dip and bold, and characters
        // 0 and 4 become 11dip.
        builder.setSpan(AbsoluteSizeSpan(24,true),2,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(11,true),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(11,true),4,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD),2,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    var reachedCamp = mutableListOf<MyCamp>()

    /**
     * 分数进度，最大为 1
     */
    val duration
        get() : Float{
            // A missing or non-numeric total counts as 0. For example, "150" over a successScore
            // of 100 gives 1.5, which is then capped to 1. A successScore of 0 gives Infinity,
            // which is capped, or NaN for 0/0, which passes through.
            val duration = ( campTotalScore.get()?.toFloatOrNull() ?: 0f )/ successScore
            return if (duration > 1 )1f else duration
        }

    /**
     * @return 已击败排名
     */
    val myRankName
        get() = if (isSuccess == 1) campReachedRank else SpannableString(campRank)

    /**
     * 阵营名称
     */
    val rankCampName
        get() = String.format(ResourceHelper.getString(R.string.camp),campName)

    /**
     * @return 阵营所有者
     */
    val rankCampOwner
        get() = String.format(ResourceHelper.getString(R.string.camp_owner),campOwner)

    /**
     * @return 总分数
     */
    val myCampTotalScore
        get() = String.format(ResourceHelper.getString(R.string.camp_total_score_more),campTotalScore.get())


    /**
     * @return 投票
     */
    val myCampVoteScore
        get() = String.format(ResourceHelper.getString(R.string.camp_vote_score),campVoteScore.get())

    /**
     * @return 邀请
     */
    val myCampInviteSore
        get() = String.format(ResourceHelper.getString(R.string.camp_invite_score),campInviteSore.get())

    /**
     * @return 挖矿
     */
    val myCampDigSore
        get() = String.format(ResourceHelper.getString(R.string.camp_dig_score),campDigSore.get())

    /**
     * The copy is field by field, so the copy and the original share the LiveString scores and the
     * reachedCamp list.
     */
    public override fun clone(): MyCamp {
        return super.clone() as MyCamp
    }

}

/**
 * The server sends a camp's scores as plain numbers or strings; the camp keeps them in LiveStrings
 * that the rank rows observe.
 */
internal class LiveScoreAdapter : TypeAdapter<LiveString>() {
    /**
     * Writes the held string, or JSON null when the string is null.
     */
    override fun write(out: JsonWriter, value: LiveString?) {
        out.value(value?.get())
    }

    override fun read(reader: JsonReader): LiveString? {
        // A JSON null still yields a LiveString of "0", the same as the field defaults.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return LiveString("0")
        }
        // nextString also accepts a numeric token and returns its text, so 12 and "12" both give
        // "12".
        return LiveString(reader.nextString())
    }
}
