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
import n.c.e_2

class CoinListViewModel : BaseViewModel() {

    val repo = MarketRankRepo()

    val coins = repo.metabolicCoin
    val coinResult = repo.rankList

    val loading = LiveBool(false)
    val pageInfo = Page()
    val disposable: e_2? = repo.getSubscription()
    var page = 0
    private var firstVisibleItem = 0
    private var lastVisibleItem = 20
    // Only the currently visible rows of the first page receive live price updates
    fun updateCoinPrices(modifyCoin: Coin, type: String) {
        // Price updates are applied only while the first page is shown.
        if (page == 0) {
            val list = coins.a()
            if (list != null) {
                // The upper bound is inclusive of the last visible row and is clamped to the list
                // size, so a stale range never indexes past the list.
                for (i in firstVisibleItem until (lastVisibleItem + 1).coerceAtMost(
                        list.size
                    )
                ) {
                    // subscribeType must hold at least one underscore, otherwise index 1 throws;
                    // quotes around the name are stripped before matching.
                    val coinName = modifyCoin.subscribeType.split("_")[1]
                    val replace = coinName.replace("\"", "")
                    val coin = list[i]
                    if (replace == coin.coinName) {
                        coin.price24hChangePercent = modifyCoin.getPrice24hChgPercent()
                        coin.priceUsd = modifyCoin.getPrice()
                        coin.price = modifyCoin.getPriceCny()
                    }
                }
            }
        }
    }

    /**
     * Without a view or layout manager the range falls back to rows 0 through 20; a null position
     * keeps the previous value.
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
        , loadMore: LoadMore.State? = null
    ) = repo.optionalCurrencyDetail(
        currency, type, filter, pageInfo.change(loadMore),
        coins
    )

    fun refresh(type: String) {
        repo.subscribeCoins(type)
    }

    fun stop(type: String) {
        repo.sendMsg(type)
        // The subscription is taken once at construction, so after cancel a later refresh does not
        // renew this handle.
        disposable?.cancel()
    }

    val isKeySet: Boolean
        get() = UserPrefs.getUserToken().isNotEmpty()

    /**
     * Loads the default list in CNY with type "6".
     */
    fun fetchDefaultCoins() = repo.optionalCurrency("CNY", "6")
}
