/*
 * Binds contribution-ranking rows and supplies the text, colours and click handling the row layout
 * reads through the adapter variable. The single isYesterday flag, set through setYesterday,
 * decides for every rank helper whether the model's ranking or totalRange is used, so it should be
 * set before rows bind; rows already bound keep the values they read. Ranks 1 to 3 get their own
 * gradient colours, ranks 1 to 10 show a rank badge, and 0 is shown as unranked. Avatar loading
 * uses one lazily created circle shaper and a fixed 83dp square size.
 */
package lxtx.cl.home.adapter.node

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.node.ContributionModel
import vector.design.ui.adapter.AdapterEx
import vector.display.DimensFactory
import vector.util.Size
import vector.network.image.CircleShaper
import vector.network.image.ScaleType
import vector.util.ResourceHelper

class ContributionAdapter(owner: LifecycleOwner) : AdapterEx<ContributionModel>(owner) {

    override fun getLayoutId(): Int = R.layout.layout_item_contribution

    override fun onBindBinding(item: ContributionModel, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }


    /**
     * A null or empty intro gives the no-intro string, otherwise the intro fills the intro format
     * string; the empty default means a call with no argument also yields the no-intro text.
     */
    fun getIntro(intro: String? = "") = if (intro.isNullOrEmpty()) ResourceHelper.getString(R.string.node_homepage_no_intro) else String.format(ResourceHelper.getString(R.string.node_homepage_intro), intro)
    fun getCertification(authInfo: String? = "") = if (authInfo.isNullOrEmpty()) ResourceHelper.getString(R.string.square_not_certification) else authInfo
    fun getRankText(item: ContributionModel) = getDisplayRank(item).toString()

    //昨日贡献榜
    private var isYesterday = false

    //获取排名
    private fun getDisplayRank(model: ContributionModel) = if (isYesterday) model.ranking else model.totalRange

    fun setYesterday(yesterday: Boolean) {
        isYesterday = yesterday
    }

    fun isYesterday() = isYesterday

    fun getContributionRanking(item: ContributionModel): SpannableStringBuilder {
        val rank = getDisplayRank(item)
        // A rank of 0 shows the no-ranking text instead of "0"; for example, yesterday mode with
        // ranking 5 gives the yesterday label followed by "5".
        val rankText = (if (rank == 0) ResourceHelper.getString(R.string.node_homepager_no_ranking) else rank.toString())
        val target = ResourceHelper.getString(if (isYesterday) R.string.node_homepage_contribution_yesterday else R.string.node_homepage_contribution_total)
        val str = target + rankText
        val color = ResourceHelper.getColor(R.color.color_ff721e)
        val spannableString = SpannableStringBuilder(str)
        // The colour span covers only the appended rank text because it starts at target.length;
        // with a 4-character label and rank "12" it spans indices 4 to 6.
        spannableString.setSpan(ForegroundColorSpan(color), target.length, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    //获取排名背景颜色
    fun getRankingStartColor(item: ContributionModel) = when (getDisplayRank(item)) {
        RANK_TOP -> ResourceHelper.getColor(R.color.color_f73b28)
        RANK_SECOND -> ResourceHelper.getColor(R.color.color_f76b1c)
        RANK_THIRD -> ResourceHelper.getColor(R.color.color_fcaa0d)
        else -> ResourceHelper.getColor(R.color.color_e9b987)
    }

    fun getRankingEndColor(item: ContributionModel) = when (getDisplayRank(item)) {
        RANK_TOP -> ResourceHelper.getColor(R.color.color_fc635c)
        RANK_SECOND -> ResourceHelper.getColor(R.color.color_fc8e1b)
        RANK_THIRD -> ResourceHelper.getColor(R.color.color_fcd02f)
        else -> ResourceHelper.getColor(R.color.color_e9b987)
    }

    /**
     * Ranks outside 1..10, including 0 and negatives, hide the rank badge.
     */
    fun isShowRanking(item: ContributionModel) = getDisplayRank(item) in 1..10

    /**
     * followType 1 and 2 map to the already-following and mutual labels, and any other value shows
     * the follow prompt.
     */
    fun getAttentionBtnText(followType: Int) = ResourceHelper.getString(when (followType) {
        1 -> R.string.already_attention
        2 -> R.string.attention_each_other
        else -> R.string.add_attention
    })

    private var onClickAttention: ((String) -> Unit)? = null

    fun setOnClickAttention(onClickAttention: ((String) -> Unit)?) {
        this.onClickAttention = onClickAttention
    }

    fun getOnClickAttention(): ((String) -> Unit)? = onClickAttention

    /**
     * The handler receives the userId only when hasMutual is 0; any other value makes the tap a
     * no-op, as does an unset handler.
     */
    fun invokeAttentionClick(item: ContributionModel) {
        if (item.hasMutual == 0) {
            onClickAttention?.invoke(item.userId)
        }
    }


    /**
     * 图片加载配置
     */
    private val shaper by lazy { CircleShaper() }

    /**
     * Computed once per adapter at construction from the current DimensFactory, so every row
     * shares the same 83dp resize target.
     */
    private val avatarResize = Size(DimensFactory.get().dp(83), DimensFactory.get().dp(83))

    fun getShaper2() = shaper
    fun getAvatarResize() = avatarResize
    fun getScaleType() = ScaleType.CENTER_CROP

    companion object {
        private const val RANK_TOP = 1
        private const val RANK_SECOND = 2
        private const val RANK_THIRD = 3
    }
}
