/*
 * Shows one coin ranking list, chosen by type, in a fragment backed by CoinListViewModel. Setup
 * registers the observers first and then loads the first page through the view state, and later
 * pages load through the list's scroll callback. The coins observer and the pause and resume
 * callbacks share isOnResume and the view model's page field. As a result, refresh "1" only starts
 * while the fragment is resumed, and each finished load calls stop "2" first.
 */
package lxtx.cl.design.ui.frag.market

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState as withScrollState
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragMarketRankBinding
import lxtx.cl.design.ui.activity.MarketHomePageActivityCreator
import lxtx.cl.adapter.market.MarketRankAdapter
import lxtx.cl.splash.coin.CoinListViewModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.util.ResourceHelper

@Creator
class RankTabFrag : BaseFrag<CoinListViewModel>() {

    companion object {
        const val TAB_TYPE_1 = "1"
        const val TAB_TYPE_2 = "2"
        const val TAB_TYPE_3 = "3"
        const val TAB_TYPE_4 = "4"
        const val TAB_TYPE_5 = "5"
        const val TAB_TYPE_6 = "6"
        const val TAB_TYPE_7 = "7"
        const val SORT_TYPE_1 = "1"
        const val SORT_TYPE_2 = "2"
        const val CURRENCY_CNY = "CNY"
    }

    /**
     * Set true in onResume and false in onPause. The coins observer reads it to decide whether a
     * freshly loaded list should start refresh "1".
     */
    private var isOnResume = false

    @Arg
    var type = TAB_TYPE_1

    val decoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(ResourceHelper.getColor(R.color.color_f3f4f5))
            offset = DimensFactory.get().dp(1)
            drawHeader = true
            drawFooter = true
        }
    }

    /**
     * Built on first access with the current type, so type must be set before then. Later changes
     * to type do not reach this adapter.
     */
    val adapter by lazy { MarketRankAdapter(type) }

    /**
     * Item 点击事件.
     */
    val onItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        MarketHomePageActivityCreator.create(viewModel.coins[position]).start(context)
    }

    val onScrollChanged = BindingFactory.OnItemClickBinder.onScrollStateChanged { recycler, newState ->
        viewModel.updateVisibleRange(recycler, newState)
    }

    /**
     * Sets page to 1 before requesting the next page with the scroll state. The coins observer
     * sets it back to 0 when the data arrives.
     */
    val onLoadMore = BindingFactory.Scroll.create { recycler, state ->
        viewModel.page = 1
        rankList(type, state).withScrollState(this, recycler).withToast()
    }

    override fun createBinding(): ViewDataBinding = FragMarketRankBinding.inflate(layoutInflater).let {
        it.fragment = this
        it.viewModel = viewModel
        it
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun flowOfSetup() {
        observer()
        getData()
    }

    override fun onRetryClick() = getData()

    override fun onPause() {
        super.onPause()
        isOnResume = false
        viewModel.stop("2")
        viewModel.disposable?.cancel()
    }

    override fun onResume() {
        super.onResume()
        isOnResume = true
        viewModel.refresh("1")
    }

    /**
     * Passes a null LoadMore state, so this first-page load reports through the view state that
     * retry also uses.
     */
    private fun getData() {
        rankList(type, null).withViewState(this).withToast()
    }

    // 监听
    private fun observer() {

        viewModel.coinResult.observeValue(this) {
            viewModel.updateCoinPrices(it, type)
        }

        viewModel.coins.observeValue(this) {
            viewModel.page = 0
            viewModel.stop("2")
            // 获取数据完毕,如果在可见状态进行刷新操作
            if (isOnResume) viewModel.refresh("1")
        }

        viewModel.coins.observeError(this) {
            // On tab 6 a progress code of "100000" sets the empty flag instead of letting the list
            // show.
            val permission = type == TAB_TYPE_6 && it.code == "100000"
            if (permission) viewModel.empty.set(true)
        }
    }

    /**
     * Every request uses CNY as the currency. Only the tab type and the paging state vary.
     */
    private fun rankList(type: String, state: LoadMore.State?) = viewModel.fetchCoins(CURRENCY_CNY, type, state = state)
}
