/*
 * Reads and changes a node's status and loads its settings through NodeApi. Status results go to
 * two separate caches, so the cancelNodeDelete answer from watchStatus and the deleteNodePoint
 * answer from updateStatus never replace each other. Settings come from getNodeSettingInfo.
 */
package lxtx.cl.repository

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Status
import lxtx.cl.model.node.NodeSettingModel
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class NodeStatusRepository {
    private val statusCache = NetLiveData<Status>()
    val status: NetLiveData<Status>
        get() = statusCache

    private val updateStatusCache = NetLiveData<Status>()
    val updateStatus: NetLiveData<Status>
        get() = updateStatusCache

    private val nodeSettingCache = NetLiveData<NodeSettingModel>()
    val nodeSetting: NetLiveData<NodeSettingModel>
        get() = nodeSettingCache


    /**
     * Unlike the other two methods, it returns an RxBinder rather than a LiveObserver.
     */
    fun watchStatus(nodeId: String): RxBinder<Status> {
        return getNet().create(NodeApi::class.java).cancelNodeDelete(nodeId).bind(statusCache)
    }

    fun updateStatus(nodeId: String): LiveObserver<Status> {
        return getNet().create(NodeApi::class.java).deleteNodePoint(nodeId).bind(updateStatusCache)
    }

    fun fetchNodeSetting(nodeId: String): LiveObserver<NodeSettingModel> {
        return getNet().create(NodeApi::class.java).getNodeSettingInfo(nodeId).bind(nodeSettingCache)
    }

}
