package lxtx.cl.viewmodel

import app.bindings.LiveObserver
import app.ui.viewmodel.BaseViewModel
import live.LiveInt
import lxtx.cl.square.CoinRepository
import lxtx.cl.model.Page
import lxtx.cl.model.market.Coin
import lxtx.cl.model.market.CoinGroup
import vector.design.ui.delegate.LoadMore

class CoinViewModel : BaseViewModel() {
    private val repo = CoinRepository()

    val coinGroups = repo.coinGroupsLive()

    val numLive = LiveInt()

    private val page = Page()


    fun loadCoins(mode: LoadMore.State? = null): LiveObserver<List<Coin>> {
        // Pages restart from the beginning on a fresh load (no mode) and also when page.inc
        // rejects the given mode by returning null.
        if (mode == null || page.inc(mode) == null) page.reset()
        return repo.fetchCoins(page.num)
    }

    private fun updateGroups(list:List<CoinGroup>){
        // Groups matching the search are removed from the shared live list, not filtered into a
        // copy, so observers of coinGroups see the removal.
        coinGroups.removeItems(list)
    }

    fun search(sequence: CharSequence?){

        // A null query leaves the groups untouched; an empty sequence is still passed to the
        // repository.
        if(sequence != null){
            val result = repo.searchGroups(sequence)
            updateGroups(result)
        }
    }

    val sendCodeLive = repo.sendCodeLive()

    fun sendCode(coinId: String) = repo.sendCode(coinId)

    val checkCodeLive = repo.checkCodeLive()

    fun checkCode(coinId: String) = repo.checkCode(coinId)
}
