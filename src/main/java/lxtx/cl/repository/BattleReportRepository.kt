/*
 * Keeps the battle report in a NetLiveData exposed as battleReport; fetchBattleReport requests it
 * from NodeApi and binds the response into that same cache.
 */
package lxtx.cl.repository

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.node.BattleReport
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class BattleReportRepository {
    private val battleReportCache = NetLiveData<BattleReport>()
    val battleReport: NetLiveData<BattleReport>
        get() = battleReportCache

    fun fetchBattleReport(): RxBinder<BattleReport> {
        return getNet().create(NodeApi::class.java).getBattleReport().bind(battleReportCache)
    }
}
