/*
 * Shows a searchable, paged list of coins that the user toggles in or out of an optional list. A
 * tap stores the coin in mSelectCoin and asks the view model to add or remove it, based on the
 * coin's current flag. The add and remove result observers then set that stored coin's flag and
 * send 101 on the bus. The first load and retries go through getData with view-state handling;
 * scrolling pages through onLoadMore with list-state handling.
 */
package lxtx.cl.design.ui.activity

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import app.config.RxBus
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.HeaderSearchView
import lxtx.cl.app.R
import lxtx.cl.binding2.AddOptionalActivityBinding
import lxtx.cl.adapter.CoinPresenter
import lxtx.cl.viewmodel.CoinViewModel
import lxtx.cl.model.market.Coin
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import live.observeValue as bindTo
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.util.ResourceHelper

@Creator
class AddOptionalActivity : BaseActivity<CoinViewModel>() {

    private val searchView: HeaderSearchView by bindView(R.id.coin_search_layout)

    // Selecting a coin adds it to the optional list, selecting it again removes it
    val adapter: CoinPresenter by lazy {
        CoinPresenter().apply {
            setSelectListener { coin ->
                this@AddOptionalActivity.mSelectCoin = coin
                if (!coin.coinSelected)
                    viewModel.addCoin(coin.id).withToast()
                else
                    viewModel.removeCoin(coin.id).withToast()
            }
        }
    }

    /**
     * Holds only the most recent tap; both result observers change whichever coin is stored here
     * when they fire.
     */
    private var mSelectCoin: Coin? = null

    /**
     * Passes the scroll state so the view model can fetch the matching page.
     */
    val onLoadMore = BindingFactory.Scroll.create { view, state ->
        viewModel.getCoins(state).withListState(this, view)
            .withToast()
    }

    /**
     * A null state fetches without paging context, as the first load and retries do.
     */
    private fun getData(state: LoadMore.State? = null) = viewModel.getCoins(state)

    override fun createBinding(): ViewDataBinding {
        return AddOptionalActivityBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun onRetryClick() {
        getData().withViewState(this).withToast()
    }

    override fun flowOfData() {
        getData().withViewState(this).withToast()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setTextRes(R.string.market_add_option)
            setTextSize(DimensFactory.get().dp(16))
            boldText = true
        }
        navBar.setDividerEnable(true)

        navBar.setBackgroundColor(ResourceHelper.getColor(this, R.color.white))
    }


    override fun flowOfSetup() {
        viewModel.addResult().bindTo {
            mSelectCoin?.coinSelected = true
            RxBus.instance.send(101)
        }

        viewModel.removeResult().bindTo {
            mSelectCoin?.coinSelected = false
            RxBus.instance.send(101)
        }
        // Each new list opens all its groups.
        viewModel.coinGroups.observe(this) { viewModel.numLive.set(it.size) }
        // Each search result from the header view is handed to the view model's search.
        searchView.setSearchHint(R.string.market_search_coin).setOnSearchResult {
            viewModel.search(it)
        }
    }
}
