/*
 * Keeps the market rank list and updates prices in place for the visible rows of the first page
 * when coin updates are pushed. The screen reports its scroll state through updateVisibleRange,
 * which sets the rows updateCoinPrices scans. refresh and stop start and end the repository
 * subscription for a type.
 */
package lxtx.cl.splash.coin

import androidx.recyclerview.widget.RecyclerView
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import lxtx.cl.design.repo.market.MarketRankRepo
import lxtx.cl.model.Page
import lxtx.cl.model.market.Coin
import lxtx.cl.prefs.UserPrefs
import vector.ext.findFirstVisibleItemPosition
import vector.ext.findLastVisibleItemPosition
import vector.design.ui.delegate.LoadMore
import org.reactivestreams.Subscription

class CoinListViewModel : BaseViewModel() {

    val repo = MarketRankRepo()

    val coins = repo.rankList
    val coinResult = repo.metabolicCoin

    val empty = LiveBool(false)
    val pageInfo = Page()
    /**
     * Read once when the view model is built, so a subscription the repository sets later is not
     * seen here.
     */
    val disposable: Subscription? = repo.subscription
    var page = 0
    private var firstVisibleItem = 0
    private var lastVisibleItem = 20
    // Only the currently visible rows of the first page receive live price updates
    fun updateCoinPrices(modifyCoin: Coin, type: String) {
        if (page == 0) {
            val list = coins.value
            if (list != null) {
                // Scans from firstVisibleItem to lastVisibleItem inclusive, capped at the list
                // size: with last 20 and 15 rows, indices 0 to 14 are checked.
                for (i in firstVisibleItem until (lastVisibleItem + 1).coerceAtMost(
                        list.size
                    )
                ) {
                    // subscribeType must contain an underscore; the part after the first one, with
                    // double quotes removed, is matched against coinName.
                    val coinName = modifyCoin.subscribeType.split("_")[1]
                    val replace = coinName.replace("\"", "")
                    val coin = list[i]
                    if (replace == coin.coinName) {
                        coin.price24hChangePercent = modifyCoin.price24hChgPercent
                        coin.priceUsd = modifyCoin.price
                        coin.price = modifyCoin.priceCny
                    }
                }
            }
        }
    }

    /**
     * With no view or layout manager the window falls back to 0 and 20; a null position keeps the
     * stored value.
     */
    fun updateVisibleRange(view: RecyclerView?, pageIndex: Int) {
        page = pageIndex
        (if (view != null && view.layoutManager != null)
            view.layoutManager?.findFirstVisibleItemPosition()
        else 0)?.let {
            firstVisibleItem = it
        }
        (if (view != null && view.layoutManager != null)
            view.layoutManager?.findLastVisibleItemPosition()
        else 20)?.let {
            lastVisibleItem = it
        }
    }

    fun fetchCoins(
        currency: String, type: String, filter: String? = null, coins: List<String>? = null
        , state: LoadMore.State? = null
    ) = repo.rankList(
        currency, type, filter, pageInfo.change(state),
        coins
    )

    fun refresh(type: String) {
        repo.subscribeCoins(type)
    }

    fun stop(type: String) {
        // The repository gets the type before the subscription is cancelled.
        repo.sendMsg(type)
        disposable?.cancel()
    }

    val isKeySet: Boolean
        get() = UserPrefs.getUserToken().isNotEmpty()

    fun fetchDefaultCoins() = repo.optionalCoin("CNY", "6")
}
