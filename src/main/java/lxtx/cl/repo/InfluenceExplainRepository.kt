/*
 * Fetches the influence explanation entries from InfluenceApi, unwraps the response with
 * unpackList and binds the resulting list into influenceExplain for observers.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.data.live.ListLiveData
import lxtx.cl.model.me.ClInfluenceExplain
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.InfluenceApi
import lxtx.cl.net.net

/**
 * 影响力说明
 */
class InfluenceExplainRepository {

    val influenceExplain = ListLiveData<ClInfluenceExplain>()

    fun fetchInfluenceExplain() =
        net.create<InfluenceApi>().getInfluenceExplainList().unpackList().bind(influenceExplain)
}
