/*
 * Shows candy detail records filtered by a selected coin, with pull-to-refresh, paging and a popup
 * for choosing the coin. flowOfData makes the first load, fetches the coin list and registers an
 * observer that calls addAllOption on the view model each time coins emits. Picking a coin in the
 * popup stores it in currentCoin. getData hands currentCoin to the view model, so swipe,
 * load-more, retry and popup reloads all use the latest choice.
 */
package lxtx.cl.design.ui.activity.candy

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.bindings.Binder
import app.bindings.RxBinder
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityApplyFinanceCashBinding
import lxtx.cl.adapter.candy.CandyDetailAdapter
import lxtx.cl.design.ui.popupwindow.CoinListPopupWindow
import lxtx.cl.candy.CandyViewModel
import lxtx.cl.model.candy.CandyDetailModel
import lxtx.cl.model.candy.CoinModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import live.observe
import vector.callback.BindingFactory
import vector.trigger.BindTrigger
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.util.ResourceHelper

/**
 * 申请提现 - 奶糖明细
 */
@Creator
class CandyDetailActivity : BaseActivity<CandyViewModel>() {

    private var currencyId: String = ""
    private var currentCoin: CoinModel? = null

    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    /**
     * getLocationOnScreen fills the two-slot array with the clicked view's screen x then y, so the
     * popup opens at the view's top-left corner with gravity 0.
     */
    val onClickCoin = BindingFactory.onClick { view ->

        IntArray(2).apply(view::getLocationOnScreen).let {
            showCoinsPop().showAtLocation(view, 0, it[0], it[1])
        }
    }

    val applyCashAdapter by lazy { CandyDetailAdapter() }

    val onSwipe = BindingFactory.Scroll.create { getData().withListState(this, it) }

    val onLoadMore = BindingFactory.Scroll.create { view, loadMoreState -> getData(loadMoreState).withListState(this, view) }

    private fun getCoins(): RxBinder<List<CoinModel>> = viewModel.loadCoins()

    /**
     * A null loadMoreState requests the first page: swipe, retry and coin selection pass none, and
     * only onLoadMore supplies a paging state.
     */
    private fun getData(loadMoreState: LoadMore.State? = null)
            : Binder<List<CandyDetailModel>> =
        viewModel.loadCandyDetails(currentCoin, loadMoreState)

    private fun showCoinsPop(): CoinListPopupWindow =
        CoinListPopupWindow(this).run {

            setCoins(viewModel.coins)
            refresh()
            // A null selection skips the update, so the reload below still uses the previous
            // currentCoin.
            setOnSelected {

                it?.let {
                    currencyId = it.id
                    currentCoin = it
                    // The refresh trigger is fired with false before the coin moves to the top of
                    // the list and the data reloads.
                    refreshTrigger.fire(false)
                    viewModel.moveCoinToTop(it)
                }
                getData().withLoading(this@CandyDetailActivity).withToast()
            }

            this
        }

    private fun netObserver() {
        viewModel.coins.observe { viewModel.addAllOption() }
    }

    override fun createBinding(): ViewDataBinding =
        ActivityApplyFinanceCashBinding.inflate(layoutInflater).apply {

            activity = this@CandyDetailActivity

            viewModel = this@CandyDetailActivity.viewModel
        }

    /**
     * Retry repeats the initial loads but not netObserver, so the coins observer is registered
     * only once, from flowOfData.
     */
    override fun onRetryClick() {
        super.onRetryClick()
        getData().withViewState(this).withToast()
        getCoins()
    }

    override fun flowOfData() {
        getData().withViewState(this).withToast()
        getCoins()
        netObserver()
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setText(ResourceHelper.getString(R.string.candy_apply_detail)) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
    }

    /**
     * List decoration with a 10dp offset, an 11dp left margin and a fixed divider colour.
     */
    val direction =
        LinearLayoutDecoration.create {
            offset = DimensFactory.get().dp(10)
            marginLeft = DimensFactory.get().dp(11)
            setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
        }
}
