/*
 * Runs a coin search screen: pressing the keyboard's search key with non-blank text stores it as
 * the current key and hands it to the view model's coin fetch. The same fetch also serves retries
 * and scroll load-more. The stored key is shared state: all three fetch paths read it, and the
 * adapter receives it too. Results land in viewModel.coins, which the item click reads by position
 * and which reveals the tip once non-empty.
 */
package lxtx.cl.design.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.view.list.LinearLayoutDecoration
import live.LiveInt
import live.LiveString
import live.observeValue
import lxtx.cl.app.R
import lxtx.cl.binding2.CoinSearchBinding
import lxtx.cl.design.ui.activity.square.SearchActivity
import lxtx.cl.adapter.CoinSearchAdapter
import lxtx.cl.splash.coin.CoinListViewModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.ext.toast
import vector.display.DimensFactory
import vector.ext.view.hideKeyboard
import vector.util.ResourceHelper

@Creator
class CoinSearchActivity : SearchActivity<CoinListViewModel>() {

    override var hintText = LiveString(ResourceHelper.getString(R.string.market_search_coin))

    /**
     * Starts hidden and is set visible in flowOfSetup once coins are non-empty; nothing in this
     * class sets it back to GONE.
     */
    val tipVisible = LiveInt(View.GONE)

    val searchResult = LiveString()

    /**
     * Stays empty until the first search, so a retry or load-more before then fetches with an
     * empty key.
     */
    private var key = ""

    val adapter by lazy { CoinSearchAdapter() }
    val decoration by lazy {
        LinearLayoutDecoration.create {
            setBackgroundColor(ResourceHelper.getColor(R.color.color_f3f4f5))
            offset = DimensFactory.get().dp(1)
        }
    }

    /**
     * Passes the scroll state so the fetch can page, and ties the list state to the view.
     */
    val onLoadMore = BindingFactory.Scroll.create { view, state ->
        searchCoin(state).withListState(this, view).withToast()
    }

    /**
     * The position indexes viewModel.coins, so the adapter's rows must line up with that list.
     */
    val itemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        MarketHomePageActivityCreator.create(viewModel.coins.get(position)).start(this)
    }

    override var onEditorAction = BindingFactory.Text.onEditorAction { v, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = v.text
            // Blank input fetches nothing and only shows a toast, yet the action is still consumed
            // by returning true.
            if (text.isNotBlank()) {
                key = v.text.toString()
                searchCoin().withViewState(this).withToast()
                searchResult.value = String.format(
                    ResourceHelper.getString(R.string.market_search_result),
                    key
                )

                val windowToken = v.windowToken
                v.hideKeyboard()
                adapter.setKey(key)
            } else {
                toast(R.string.square_search_word)
            }
            return@onEditorAction true
        }
        // Any other IME action returns false, leaving it to default handling.
        false
    }


    override fun createBinding(): ViewDataBinding {
        return CoinSearchBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun onRetryClick() {
        searchCoin().withViewState(this).withToast()
    }

    override fun flowOfSetup() {

        tvCancel.setTextColor(ResourceHelper.getColor(R.color.color_3b55e7))

        viewModel.coins.observeValue { coins ->
            if (coins.isNotEmpty()) {
                tipVisible.value = View.VISIBLE
            }
        }
    }

    /**
     * A null state means a fresh search rather than a page load.
     */
    private fun searchCoin(state: LoadMore.State? = null) =
        viewModel.fetchCoins("CNY", "1", key, state = state)

}
