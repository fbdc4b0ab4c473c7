/*
 * Shows the market screen: a set of six paged lists whose current index is held in currentPage,
 * backed by MarketViewModel through a data-bound layout. Setup registers the observers first, then
 * requests the market summary, then listens on RxBus, and finally moves a logged-out user off page
 * 0. Every change of currentPage goes to viewModel.initTitle, and each new summary triggers
 * initGreedColor. The lifecycle callbacks write waveLifeStatus so the view model can follow
 * resume, pause and destroy.
 */
package lxtx.cl.design.ui.frag

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Creator
import app.ui.binder.withViewState as toViewState
import lib.cl.ui.frag.BaseFrag
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.FragMarketBinding
import lxtx.cl.design.ui.activity.AddOptionalActivityCreator
import lxtx.cl.design.ui.activity.CoinSearchActivityCreator
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.viewmodel.MarketViewModel
import app.config.RxBus
import lxtx.cl.model.market.Summary
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.util.StatusBarHelper
import vector.util.getColor
import vector.util.getString

/**
 * 行情
 */
@Creator
class MarketFrag : BaseFrag<MarketViewModel>() {

    companion object {
        const val STATE_RESUMED = 1
        const val STATE_PAUSED = 2

        /*常量(列表等子项窗口 type 类型)*/
        const val TAB_DEAL = 4 //成交列表
        const val TAB_FLOW_IN = 5 //流入
    }

    /**
     * Page index shared by the pager callback, the RxBus handler and the initTitle observer. It
     * starts at 0, the optional list.
     */
    var currentPage: LiveInt = LiveInt(0)

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    /*-----生命周期监听(Start)-----*/
    override fun createBinding(): ViewDataBinding = FragMarketBinding
            .inflate(layoutInflater)
            .apply { fragment = this@MarketFrag;model = viewModel }

    /*-----生命周期监听(End)-----*/

    /*-----AndroidEvent(Start)-----*/
    override fun flowOfNavBar() {
        //NavBar Middle
        navBar.mid.setMidTitle {
            setText(getString(R.string.market))
            boldText = true
            setTextSize(DimensFactory.get().sp(16))
        }
        navBar.setDividerEnable(true)
        navBar.right.addCustomView {
            setImage(R.drawable.market_ic_search)
            setOnClick {
                CoinSearchActivityCreator.create().start(it.context)
            }
        }
        navBar.setBackgroundColor(getColor(R.color.white))
    }

    override fun flowOfSetup() {
        netObserver()
        data()
        bus()
        // Page 0 needs login, so a logged-out user starts on page 1. This runs after netObserver,
        // so the change reaches initTitle.
        if (!viewModel.isLogin()) currentPage.set(1)
    }
    /*-----AndroidEvent(End)-----*/

    /*-----Functions(Start)-----*/
    val adapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }
    val titles = mutableListOf(
            R.string.market_optional,
            R.string.market_market_synthesize,
            R.string.market_rise_list,
            R.string.market_fall_list,
            R.string.market_deal_list,
            R.string.market_flow_in_list)

    /*-----Functions(End)-----*/

    /*-----点击事件(Start)-----*/
    val onPageSelected = BindingFactory.PageSelected.create { position ->
        if (position == 0 && !viewModel.isLogin())
            LoginActivityCreator.create().start(context)
        currentPage.set(position)
    }
    /**
     * Adding to the optional list needs login; without it, the login screen opens instead.
     */
    val onClickAdd = BindingFactory.create {
        if (viewModel.isLogin())
            AddOptionalActivityCreator.create().start(context)
        else LoginActivityCreator.create().start(context)
    }
    /*-----点击事件(End)-----*/

    /*-----Event(Start)-----*/
    override fun onRetryClick() {
        data()
    }

    private fun bus() {
        // Only the first two bus events are handled. After that the subscription completes, and
        // later events leave page 0 as it is.
        RxBus.instance.with(this)
                .take(2)
                .subscribe {
                    if (currentPage.get() == 0) { //当前显示界面为'自选'
                        currentPage.set(1) //跳转到行情界面
                    }
                }
    }
    /*-----Event(End)-----*/

    /*-----ViewModelEvent(Start)-----*/
    override fun setStatusBarColor() {
        StatusBarHelper.setColor(this, Color.BLACK)
    }

    override fun onDestroy() {
        // The value written on destroy differs from both STATE constants.
        viewModel.waveLifeStatus.set(3)
        super.onDestroy()
    }

    override fun onPause() {
        viewModel.waveLifeStatus.set(STATE_PAUSED)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The wave is reset before the status becomes STATE_RESUMED, so the status reads resumed
        // only after the reset has run.
        viewModel.resetWave()
        viewModel.waveLifeStatus.set(STATE_RESUMED)
    }

    /**
     * Binds the summary request to this fragment's view state and adds toast reporting. It is
     * called at setup and again from onRetryClick.
     */
    private fun data(): Binder<Summary> =
            viewModel.marketSummary().toViewState(this).withToast()

    private fun netObserver() {
        viewModel.summary.observe(this) {
            viewModel.initGreedColor()
        }
        currentPage.observe(this) {
            viewModel.initTitle(it)
        }
    }
    /*-----ViewModelEvent(End)-----*/
}
