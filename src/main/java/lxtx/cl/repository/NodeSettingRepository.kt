/*
 * Loads node settings from applyNodeSuccess and a Status from cancelNodeDelete, each into its own
 * NetLiveData exposed through a getter.
 */
package lxtx.cl.repository

import app.bindings.LiveObserver
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Status
import lxtx.cl.model.node.NodeSettingModel
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class NodeSettingRepository {
    private val statusCache = NetLiveData<Status>()
    val status: NetLiveData<Status>
        get() = statusCache

    private val nodeSettingCache = NetLiveData<NodeSettingModel>()
    val nodeSetting: NetLiveData<NodeSettingModel>
        get() = nodeSettingCache


    fun fetchNodeSetting(): LiveObserver<NodeSettingModel> {
        return getNet().create(NodeApi::class.java)
                .applyNodeSuccess().bind(nodeSettingCache)
    }

    /**
     * Sends cancelNodeDelete for id, the same request NodeStatusRepository.watchStatus makes, and
     * binds the answer to statusCache.
     */
    fun fetchStatus(id: String): LiveObserver<Status> {
        return getNet().create(NodeApi::class.java)
                .cancelNodeDelete(id).bind(statusCache)
    }
}
