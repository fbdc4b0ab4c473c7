/*
 * Keeps the watch list and its live prices in step with the page's lifecycle. load fetches the
 * list. Each new list sets the empty flag and stops the price feed, and restarts the feed only
 * while the page is resumed, so a list that arrives in the background does not start it. onResume
 * and onPause start and stop the feed through the resumed flag, and each price result is merged
 * into the list under this page's tab type. Retry and the bus events reload the list the same way.
 */
package lxtx.cl.design.ui.frag.market

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.adapter.market.MarketRankAdapter
import lxtx.cl.app.R
import lxtx.cl.binding2.MarketOptionalFragBinding
import lxtx.cl.design.ui.activity.AddOptionalActivityCreator
import lxtx.cl.design.ui.activity.MarketHomePageActivityCreator
import lxtx.cl.splash.coin.CoinListViewModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.util.ResourceHelper

/**
 * 自选: the coins on the user's watch list, their prices kept live over the market socket while
 * the page shows; the empty page adds coins.
 */
@Creator
class MarketOptionalFrag : BaseFrag<CoinListViewModel>() {

    /**
     * Built on first use with tab type 6, the same type the price updates pass.
     */
    val adapter by lazy { MarketRankAdapter(RankTabFrag.TAB_TYPE_6) }

    val decoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(ResourceHelper.getColor(R.color.color_f3f4f5))
            offset = DimensFactory.get().dp(1)
            drawHeader = true
            drawFooter = true
        }
    }

    val onItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        MarketHomePageActivityCreator.create(viewModel.coins[position]).start(context)
    }

    /**
     * Tells the view model which rows are on screen as the list scrolls.
     */
    val onScroll = BindingFactory.Scroll.create { recycler, _, _, state ->
        viewModel.updateVisibleRange(recycler, state)
    }

    val onClick = BindingFactory.onClick { AddOptionalActivityCreator.create().start(context) }

    /**
     * True between onResume and onPause; the list observer reads it to decide whether to restart
     * prices.
     */
    private var resumed = false

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun createBinding(): ViewDataBinding = MarketOptionalFragBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }

    override fun flowOfSetup() {
        viewModel.coinResult.observeValue(this) { viewModel.updateCoinPrices(it, RankTabFrag.TAB_TYPE_6) }
        // the prices of a new list are followed once it is in
        viewModel.coins.observeValue(this) {
            viewModel.empty.set(it.isEmpty())
            viewModel.stop("2")
            if (resumed) viewModel.refresh("1")
        }
        // the watch list changed on the add page (event 101), or a log-in (event 3)
        RxBus.instance.with(this).take(101, 3).subscribe { load() }
        load()
    }

    override fun onRetryClick() = load()

    override fun onResume() {
        super.onResume()
        resumed = true
        viewModel.refresh("1")
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        viewModel.stop("2")
    }

    private fun load() {
        // The fetch drives this page's view state and toasts a failure; the list itself arrives
        // through coins.
        viewModel.fetchDefaultCoins().withViewState(this).withToast()
    }
}
