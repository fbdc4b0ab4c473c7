/*
 * Holds the four dividend percentages a node owner types in: main node, members, article authors
 * and comment authors. Each text-change binding stores the field, recomputes their sum into ratio,
 * updates the shown total and its color, and trims the field being edited when the sum passes 100.
 * Focus-loss bindings normalize what was typed. saveNode and apply send the four values to the
 * repositories, and saveNode accepts only a sum of exactly 100. initBonusPercent preloads values
 * and a status text from an existing model.
 */
package app.node.manage

import app.bindings.Binder
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveInt
import live.LiveString
import log.Logger
import lxtx.cl.app.R
import lxtx.cl.model.Status
import lxtx.cl.model.node.NotEffectiveModel
import lxtx.cl.repository.NodeApplyRepository
import lxtx.cl.repository.NodeSaveRepository
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.databinding.onBind.OnFocusChangedBinding
import vector.ext.toast
import vector.util.getString
import vector.util.getColor

class NodeDividendRatioViewModel : BaseViewModel() {
    private val repo = NodeSaveRepository()
    private val nodeRepo = NodeApplyRepository()

    /**
     * Status of the calls that apply and update the node, taken from the apply repository; status
     * below is the status of the save call.
     */
    val applyResult: NLive<Status> = nodeRepo.status

    val status: NLive<Status> = repo.status

    /**
     * Sum of the four fields from the last getRatio that parsed them all; if parsing fails, it
     * keeps its earlier value.
     */
    var ratio = 0

    /**
     * Copy of ratio set only by refreshCurUseRatio; saveNode checks this value, not ratio.
     */
    private val realUseRatio = LiveInt(0)

    private val currentUseRatioTextColor = LiveInt(R.color.color_04b97b.getColor())

    /**
     * Total shown to the user, formatted as "N%" from ratio.
     */
    private val currentUseRatio = LiveString("0%")

    //主要节点分红奖励
    val mainNodeReward = LiveString("")

    //节点会员分红奖励
    val memberNodeReward = LiveString("")

    //文章作者分红奖励
    val articleNodeReward = LiveString("")

    //精彩评论作者分红奖励
    val wonderfulCommentReward = LiveString("")

    // 分红百分比提示
    private val mainNodeRewardStatus = LiveString("")

    // 输入时记录各输入框是否已填写
    private val mainInputEffective = LiveBool(false)
    private val memberInputEffective = LiveBool(false)
    private val articleInputEffective = LiveBool(false)
    private val commentInputEffective = LiveBool(false)

    /**
     * 主要节点失去焦点
     */
    val mainNodeRewardAfterFocusChanged: OnFocusChangedBinding = BindingFactory.create { _, hasfocus ->
        focusChangeHandler(hasfocus, mainNodeReward)
    }

    /**
     * 节点会员失去焦点
     */
    val memberNodeRewardAfterFocusChanged: OnFocusChangedBinding = BindingFactory.create { _, hasfocus ->
        focusChangeHandler(hasfocus, memberNodeReward)
    }

    /**
     * 文章作者失去焦点
     */
    val articleRewardAfterFocusChanged: OnFocusChangedBinding = BindingFactory.create { _, hasfocus ->
        focusChangeHandler(hasfocus, articleNodeReward)
    }

    /**
     * 精彩评论作者失去焦点
     */
    val wonderfulCommentRewardAfterFocusChanged: OnFocusChangedBinding = BindingFactory.create { _, hasfocus ->
        focusChangeHandler(hasfocus, wonderfulCommentReward)
    }

    /**
     * 主要节点输入时
     */
    val mainNodeRewardAfterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        // After the sum is recomputed, any amount over 100 is taken off this field alone. With the
        // other three summing to 70 and 50 typed here, ratio is 120 and the field becomes 30.
        mainNodeReward.value = (if (it.isNotEmpty()) it else "").toString()
        mainInputEffective.value = it.isNotEmpty()
        refreshCurUseRatio(memberNodeReward, articleNodeReward, wonderfulCommentReward)
        if (ratio > 100) {
            mainNodeReward.value = (mainNodeReward.value?.toInt()?.minus(ratio - 100)).toString()
        }
    }

    /**
     * 节点会员 输入时
     */
    val memberNodeRewardAfterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        // Same flow as the main field: store, recompute against the other three, then trim this
        // field by whatever the sum exceeds 100.
        memberNodeReward.value = (if (it.isNotEmpty()) it else "").toString()
        memberInputEffective.value = it.isNotEmpty()
        refreshCurUseRatio(mainNodeReward, articleNodeReward, wonderfulCommentReward)
        if (ratio > 100) {
            memberNodeReward.value = (memberNodeReward.value?.toInt()?.minus(ratio - 100)).toString()
        }
    }

    /**
     * 文章作者输入时
     */
    val articleRewardAfterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        articleNodeReward.value = (if (it.isNotEmpty()) it else "").toString()
        articleInputEffective.value = it.isNotEmpty()
        refreshCurUseRatio(mainNodeReward, memberNodeReward, wonderfulCommentReward)
        if (ratio > 100) {
            articleNodeReward.value = (articleNodeReward.value?.toInt()?.minus(ratio - 100)).toString()
        }
    }

    /**
     * 精彩评论作者
     */
    val wonderfulCommentRewardAfterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        wonderfulCommentReward.value = (if (it.isNotEmpty()) it else "").toString()
        commentInputEffective.value = it.isNotEmpty()
        refreshCurUseRatio(mainNodeReward, memberNodeReward, articleNodeReward)
        if (ratio > 100) {
            wonderfulCommentReward.value = (wonderfulCommentReward.value?.toInt()?.minus(ratio - 100)).toString()
        }
    }

    /**
     * Computes ratio from whatever the fields hold when the model starts, before any edit.
     */
    override fun onInit() {
        getRatio()
    }

    /**
     * Names the first empty field in the order main, member, article, comment; the under-100
     * message appears only when all four are filled.
     */
    fun inputToast() {
        if (mainInputEffective.value == false) {
            toast(R.string.node_ratio_main_input_tips)
            return
        }
        if (memberInputEffective.value == false) {
            toast(R.string.node_ratio_member_input_tips)
            return
        }
        if (articleInputEffective.value == false) {
            toast(R.string.node_ratio_article_input_tips)
            return
        }
        if (commentInputEffective.value == false) {
            toast(R.string.node_ratio_comment_input_tips)
            return
        }
        toast(R.string.node_ratio_less_100)
    }

    fun saveNode(): Binder<Status>? {
        // The two bounds together pass only a realUseRatio of exactly 100. A null value counts as
        // 0 and is rejected.
        if ((realUseRatio.value ?: 0) <= 100 && (realUseRatio.value ?: 0) >= 100) {
            // The first four arguments are always empty strings; the rewards go as integer
            // strings, so an empty field is sent as "0".
            return repo.saveNode("", "", "", "",
                    getValue(mainNodeReward).toString(),
                    getValue(memberNodeReward).toString(),
                    getValue(articleNodeReward).toString(),
                    getValue(wonderfulCommentReward).toString())
        }
        toast(R.string.node_ratio_range_tips)
        return null
    }

    /**
     * Builds a fresh model holding only the four rewards. Each is reparsed through getValue, so it
     * throws on non-numeric text.
     */
    fun getIntent(): NotEffectiveModel {
        val notEffectiveModel = NotEffectiveModel()
        notEffectiveModel.mainPointReward = getValue(mainNodeReward).toString()
        notEffectiveModel.articleReward = getValue(articleNodeReward).toString()
        notEffectiveModel.membersReward = getValue(memberNodeReward).toString()
        notEffectiveModel.commentsReward = getValue(wonderfulCommentReward).toString()
        return notEffectiveModel
    }

    /**
     * A null model leaves everything unchanged. Each field's filled flag mirrors whether its
     * copied text is non-empty.
     */
    fun initBonusPercent(bonusPercentModel: NotEffectiveModel?) {
        bonusPercentModel ?: return
        bonusPercentModel.apply {
            mainNodeReward.value = mainPointReward
            mainInputEffective.value = mainPointReward.isNotEmpty()
            memberNodeReward.value = membersReward
            memberInputEffective.value = membersReward.isNotEmpty()
            articleNodeReward.value = articleReward
            articleInputEffective.value = articleReward.isNotEmpty()
            wonderfulCommentReward.value = commentsReward
            commentInputEffective.value = commentsReward.isNotEmpty()
            // Only operateStatus 1, 2 or 3 sets the status text; any other value keeps the
            // previous text.
            when (operateStatus) {
                1 -> {
                    mainNodeRewardStatus.value = getString(R.string.node_bonus_percent_valid)
                }
                2 -> {
                    mainNodeRewardStatus.value = getString(R.string.node_bonus_percent_wait_valid)
                }
                3 -> {
                    mainNodeRewardStatus.value = getString(R.string.node_bonus_percent_invalid)
                }
            }
            // Recomputes ratio only; realUseRatio, the shown total and its color change on the
            // next edit.
            getRatio()
        }
    }

    fun apply(notEffectiveModel: NotEffectiveModel, type: Int): Binder<Status> {
        // Type 1 sends the application through nodeApply (point/apply, which also updates one
        // that waits); any other type submits a new one through campApply.
        if (type == 1) {
            notEffectiveModel.run {
                // This branch sends the model's profile fields with the current rewards but does
                // not write those rewards back into the model.
                return nodeRepo.updateNodeApply(nodeAvater, nodeName, nodeIntroduce, nodePhone, nodeWechat,
                        getValue(mainNodeReward).toString(),
                        getValue(memberNodeReward).toString(),
                        getValue(articleNodeReward).toString(),
                        getValue(wonderfulCommentReward).toString())
            }
        } else {
            // Unlike the type-1 branch, the rewards are first stored in the passed model, so the
            // caller's object holds the submitted values afterward.
            notEffectiveModel.run {
                mainPointReward = getValue(mainNodeReward).toString()
                membersReward = getValue(memberNodeReward).toString()
                articleReward = getValue(articleNodeReward).toString()
                commentsReward = getValue(wonderfulCommentReward).toString()
                return nodeRepo.submitNodeApply(nodeAvater, nodeName, nodeIntroduce, nodePhone, nodeWechat,
                        getValue(mainNodeReward).toString(),
                        getValue(memberNodeReward).toString(),
                        getValue(articleNodeReward).toString(),
                        getValue(wonderfulCommentReward).toString())
            }
        }
    }

    @Throws(NumberFormatException::class)
    fun getValue(rewardStrValue: LiveString): Int {
        // Empty or null text counts as 0; any other text goes straight to toInt, so "abc" throws
        // NumberFormatException to the caller.
        return if (rewardStrValue.value?.isNotEmpty() == true) rewardStrValue.value?.toInt() ?: 0 else 0
    }

    // 重新计算四项分红奖励之和
    private fun getRatio() {
        // Catching the parse failure here keeps the text watchers from crashing on bad input;
        // ratio then stays stale rather than being reset.
        try {
            ratio = getValue(mainNodeReward) + getValue(memberNodeReward) + getValue(articleNodeReward) + getValue(wonderfulCommentReward)
        } catch (e: NumberFormatException) {
            Logger.error(e)
        }
    }

    private fun focusChangeHandler(hasfocus: Boolean, etText: LiveString) {
        // Runs only when a field loses focus. It rewrites the text through toInt, so "007" becomes
        // "7".
        if (hasfocus) return
        val rewardStrValue = etText.value ?: return
        if (rewardStrValue.isNotEmpty()) {
            etText.value = rewardStrValue.toInt().toString()
        } else {
            // An empty field becomes "0" only when the other fields already total 100.
            if (ratio == 100) {
                etText.value = "0"
            }
        }
    }

    /**
     * The arguments are the three fields other than the one being edited; they are touched only
     * when the sum is exactly 100.
     */
    private fun refreshCurUseRatio(vararg focusLive: LiveString) {
        getRatio()
        realUseRatio.value = ratio
        currentUseRatio.value = "$ratio%"
        // Above 100 and below 100 each pick their own color resource. Below 100 uses the same
        // color the field starts with.
        currentUseRatioTextColor.value =
                when {
                    ratio > 100 -> {
                        R.color.color_eb3a3a.getColor()
                    }
                    ratio < 100 -> {
                        R.color.color_04b97b.getColor()
                    }
                    else -> {
                        // At exactly 100, each other field is rewritten as its parsed integer, so
                        // an empty one becomes "0" and the set is ready to save.
                        focusLive.forEach {
                            it.value = getValue(it).toString()
                        }
                        R.color.color_444.getColor()
                    }
                }
    }
}
