/*
 * Drives a candy withdrawal view filtered by coin: coins come from CandyCoinRepo, addAllOption
 * puts an all-coins entry first and copies the list into coinCache, and moveCoinToTop rebuilds
 * coins from that cache. loadCandyDetails sets the title and asks for the details of one coin or,
 * with an empty id, of all coins.
 */
package lxtx.cl.candy

import app.ui.viewmodel.BaseViewModel
import app.bindings.LiveObserver
import eth.data.live.ListLiveData
import live.LiveString
import live.LiveBool as ObservableBoolean2
import lxtx.cl.app.R
import lxtx.cl.repo.candy.CandyCoinRepo
import lxtx.cl.model.Page
import lxtx.cl.model.candy.CandyDetailModel
import lxtx.cl.model.candy.CoinModel
import vector.design.ui.delegate.LoadMore
import vector.ext.ExtHelper
import vector.util.getString

class CandyViewModel : BaseViewModel() {

    private val repo = CandyCoinRepo()
    val candyDetails = repo.details
    var coins = repo.coins
    var title = LiveString(getString(R.string.candy_withdrawal_all))
    val loading = ObservableBoolean2(false)
    private var coinCache = arrayListOf<CoinModel>()

    fun addAllOption() {
        // A null coin list also counts as non-empty here, so loading is set in that case too.
        if (coins.value?.size != 0) {
            loading.value = true
        }

        val all = CoinModel().apply {
            id = ""
            name = getString(R.string.node_homepage_all)
        }
        (coins.value as? MutableList<CoinModel>)?.add(0, all)
        coins.value?.apply {
            // The cache is filled only here, so moveCoinToTop needs addAllOption to have run
            // first.
            coinCache.addAll(toList())
        }
    }

    fun loadCoins() = repo.loadCoins()

    fun loadCandyDetails(coin: CoinModel?, lm: LoadMore.State? = null): LiveObserver<List<CandyDetailModel>> {
        title.value = coin?.name ?: getString(R.string.candy_withdrawal_all)
        return repo.loadDetails(coin?.id ?: "", page.change(lm))
    }

    private val page = Page()

    // Rebuilds the coin list from the cache with the given coin first.
    fun moveCoinToTop(pos: CoinModel) {
        coinCache.clone().let {
            if (it is ArrayList<*>) {
                val inner = it as ArrayList<CoinModel>
                inner.remove(pos)
                inner.add(0, pos)
                // coins becomes a new live object, and anything holding the previous reference
                // keeps the old list.
                this.coins = ListLiveData(inner)
            }
        }
        ExtHelper()
    }
}
