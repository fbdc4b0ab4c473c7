/*
 * Backs a coin list. Pages of coins load through the repo, search narrows the shared coinGroups to
 * the repo's matches, and add and remove calls forward to the repo, which also supplies the status
 * values for each.
 */
package lxtx.cl.viewmodel

import app.bindings.LiveObserver
import app.ui.viewmodel.BaseViewModel
import live.LiveInt
import lxtx.cl.square.AddOptionalRepo
import lxtx.cl.model.Page
import lxtx.cl.model.market.Coin
import lxtx.cl.model.market.CoinGroup
import vector.design.ui.delegate.LoadMore

class CoinViewModel : BaseViewModel() {
    private val repo = AddOptionalRepo()

    val coinGroups = repo.countryGroups

    val numLive = LiveInt()

    private val page = Page()


    fun getCoins(mode: LoadMore.State? = null): LiveObserver<List<Coin>> {
        // A null mode, or a page.inc that returns null, resets the page; otherwise page.num has
        // already moved on for the requested load.
        if (mode == null || page.inc(mode) == null) page.reset()
        return repo.getCountryCode(page.num)
    }

    private fun updateGroups(list:List<CoinGroup>){
        // The groups matching the search replace the shown ones.
        coinGroups.set(list)
    }

    fun search(sequence: CharSequence?){

        // A null query leaves the shown groups unchanged.
        if(sequence != null){
            updateGroups(repo.filter(sequence))
        }
    }

    fun addResult() = repo.collectStatus

    fun addCoin(coinId: String) = repo.collectCoin(coinId)

    fun removeResult() = repo.cancelCollectStatus

    fun removeCoin(coinId: String) = repo.cancelCollectCoin(coinId)
}
