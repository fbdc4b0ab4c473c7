/*
 * Fetches a node's data-center figures and its operation nodes from NodeApi and binds each
 * response to its own NetLiveData, so the two results never overwrite each other. Each watch call
 * gets NodeApi through getNet() and returns the binder that bind gives back.
 */
package lxtx.cl.repository

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.node.DataCenterModel
import lxtx.cl.model.node.OperationNodeModel
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class DataCenterRepository {

    private val dataCenterCache = NetLiveData<DataCenterModel>()
    val dataCenter: NetLiveData<DataCenterModel>
        get() = dataCenterCache

    private val operationNodeCache = NetLiveData<OperationNodeModel>()
    val operationNodes: NetLiveData<OperationNodeModel>
        get() = operationNodeCache

    fun watchDataCenter(id: String): RxBinder<DataCenterModel> {
        return getNet()
                .create(NodeApi::class.java)
                .getNodeDataCenter(id)
                .bind(dataCenterCache)
    }

    /**
     * page goes to operationPoint as its second argument, the same slot
     * NodeRepository.watchOperationNode fills with its operation value.
     */
    fun watchOperationNodes(id: String, page: Int): RxBinder<OperationNodeModel> {
        return getNet()
                .create(NodeApi::class.java)
                .operationPoint(id, page)
                .bind(operationNodeCache)
    }
}
