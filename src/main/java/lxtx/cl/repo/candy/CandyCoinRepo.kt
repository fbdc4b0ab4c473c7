/*
 * Holds two list live-data holders and fills them from CandyApi requests: loadCoins binds the
 * unpacked coin list to coins, and loadDetails binds one page of a candy's detail list to details
 * through bindList with the page's refresh flag.
 */
package lxtx.cl.repo.candy

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.candy.CandyDetailModel
import lxtx.cl.model.candy.CoinModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.CandyApi
import lxtx.cl.net.net

/**
 * 糖币
 */
class CandyCoinRepo {

    val details = ListLiveData<CandyDetailModel>()
    val coins = ListLiveData<CoinModel>()

    fun loadCoins(): RxBinder<List<CoinModel>> {
        return bind(net.create(CandyApi::class).getCoinsList().unpackList(), coins)
    }


    fun loadDetails(id: String,page: Page): LiveObserver<List<CandyDetailModel>> {
        return bindList(net.create(CandyApi::class).getCandyDetailList(id,page.num).unpackList(), details,page.refresh())
    }

}
