/*
 * Fetches the candy list from CandyApi and binds the unpacked result to candyInfos, the single
 * live list this repository exposes.
 */
package lxtx.cl.repo.candy

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.ListLiveData
import lxtx.cl.square.BaseRepo
import lxtx.cl.model.candy.CandyInfoModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.CandyApi
import lxtx.cl.net.net

/**
 * 糖果
 */
class CandyInfoRepo : BaseRepo(){

    val candyInfos = ListLiveData<CandyInfoModel>()

    fun loadCandyInfos(): RxBinder<List<CandyInfoModel>> {
        return bind(net.create(CandyApi::class).getCandyList().unpackList(), candyInfos)
    }


}
