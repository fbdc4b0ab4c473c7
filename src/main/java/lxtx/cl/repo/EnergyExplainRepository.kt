/*
 * Fetches a single EnergyExplain object from InfluenceApi and binds it into energyExplain, with no
 * list unpacking.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.me.EnergyExplain
import lxtx.cl.net.api.InfluenceApi
import lxtx.cl.net.net

/**
 * 影响力说明
 */
class EnergyExplainRepository {

    val energyExplain = NetLiveData<EnergyExplain>()

    fun fetchEnergyExplain() =
        net.create<InfluenceApi>().getEnergyExplain().bind(energyExplain)
}
