/*
 * Holds the market screen's observable state: greed-index gauge values, market summary, titles and
 * a pager of ranking tabs. Summary data comes from summaryRepo, and its latest value drives both
 * the gauge percentage and the greed color. initGreedColor calls resetWave first, so one call
 * after new summary data updates both. initTitle picks the left title from a numeric type.
 */
package lxtx.cl.viewmodel

import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.design.repo.market.MarketSummaryRepo
import lxtx.cl.design.ui.frag.market.MarketOptionalFragCreator
import lxtx.cl.design.ui.frag.market.RankTabFragCreator
import lxtx.cl.model.market.Summary
import lxtx.cl.prefs.UserPrefs
import vector.view.pager.adapter.pager
import vector.display.AppContext
import vector.util.ResourceHelper

/**
 * 行情的ViewModel.
 */
class MarketViewModel : BaseViewModel() {

    private val summaryRepo = MarketSummaryRepo()

    /** 贪婪指数动画控件的百分比. */
    val wavePercent = LiveInt()
    /** 贪婪指数动画控件的状态. */
    val waveLifeStatus = LiveInt()
    /** 贪婪指数动画控件的大小. */
    val wavePercentSize = AppContext.get().dp(20)
    /** 贪婪指数动画控件的贪婪指数. */
    val waveGreedSize = AppContext.get().dp(12)
    /** 贪婪指数动画控件的内半径. */
    val waveInnerRadius = AppContext.get().dp(96)
    /** 贪婪指数动画控件的外半径. */
    val waveOuterStrokeWidth = AppContext.get().dp(4)

    /** 市场概况的数据  */
    val summary = summaryRepo.summaryList

    /** 贪婪指数颜色色值.  */
    val greedIndexColor = LiveInt()

    val centerTitle = LiveString(ResourceHelper.getString(R.string.market_price))
    /**
     * 初始化中间title.
     */
    private fun initCenterTitle(type: Int) {

        centerTitle.value = ResourceHelper.getString(R.string.market_price)
    }

    val leftTitle = LiveString(ResourceHelper.getString(R.string.market_price))
    /**
     * 初始化左侧主题.
     */
    private fun initLeftTitle(type: Int) {

        // Type 4 selects the 24-hour change label, 5 the 24-hour flow-in label, and any other
        // value, including 0 or negatives, falls back to the circulation label.
        leftTitle.value = when (type) {
            4 -> {
                ResourceHelper.getString(R.string.market_coin_24_chg)
            }
            5 -> {
                ResourceHelper.getString(R.string.market_coin_24_flow_in)
            }
            else -> {
                ResourceHelper.getString(R.string.market_coin_circulation)
            }
        }
    }

    /**
     * 初始化title.
     */
    fun initTitle(type: Int) {
        initCenterTitle(type)
        initLeftTitle(type)
    }

    /**
     * 初始化贪婪指数的颜色.
     */
    fun initGreedColor() {
        resetWave()

        // A missing summary or missing index counts as 0.
        val greedIndex: Int = summary.value?.fearGreedIndex ?: 0

        // Ranges are inclusive: 46 gives color_f9511a, 50 gives color_f8c66e, and 55 or more, or
        // any negative value, gives color_04a8fd.
        when (greedIndex) {
            in 0..46 -> greedIndexColor.value = ResourceHelper.getColor(R.color.color_f9511a)
            in 47..54 -> greedIndexColor.value = ResourceHelper.getColor(R.color.color_f8c66e)
            else -> greedIndexColor.value = ResourceHelper.getColor(R.color.color_04a8fd)
        }
    }

    /**
     * 登录.
     */
    fun isLogin(): Boolean {
        // Logged in here means only that the stored user token is non-empty.
        return UserPrefs.getUserToken().isNotEmpty()
    }

    /**
     * 市场概况.
     */
    fun marketSummary(): RxBinder<Summary> {
        return summaryRepo.getSummaryStream()
    }

    /**
     * 重置动画.
     */
    fun resetWave() {
        // Uses the same null-to-0 rule as initGreedColor, so the gauge percentage and color
        // reflect one index.
        wavePercent.value = summary.value?.fearGreedIndex ?: 0
    }

    /**
     * 构建tabFragment.
     */
    val pager = pager {
        // 自选
        add { MarketOptionalFragCreator.create().get() }
        // 综合榜单
        add { RankTabFragCreator.create("7").get() }
        // 涨幅榜 2
        add { RankTabFragCreator.create("2").get() }
        // 跌幅榜 3
        add { RankTabFragCreator.create("3").get() }
        // 24交易榜 4
        add { RankTabFragCreator.create("4").get() }
        // 24流入榜 5
        add { RankTabFragCreator.create("5").get() }
    }
}
