/*
 * Fetches share-invite info, a node's details and its operation nodes from NodeApi, each bound
 * into its own NetLiveData and exposed through a getter that returns that instance. Each watch
 * method gets NodeApi from getNet() and returns the binder that bind gives.
 */
package lxtx.cl.repository

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.node.Node
import lxtx.cl.model.node.OperationNodeModel
import lxtx.cl.model.node.ShareNode
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class NodeRepository {
    private val shareNodeCache = NetLiveData<ShareNode>()
    val shareNode: NetLiveData<ShareNode>
        get() = shareNodeCache

    private val nodeCache = NetLiveData<Node>()
    val node: NetLiveData<Node>
        get() = nodeCache

    private val operationNodeCache = NetLiveData<OperationNodeModel>()
    val operationNodes: NetLiveData<OperationNodeModel>
        get() = operationNodeCache

    /**
     * inviteInfo takes no id, unlike the other two requests in this class.
     */
    fun watchShareNodes(): RxBinder<ShareNode> {
        return getNet()
                .create(NodeApi::class.java)
                .inviteInfo()
                .bind(shareNodeCache)
    }

    fun watchNode(id: String): RxBinder<Node> {
        return getNet()
                .create(NodeApi::class.java)
                .getNodeInfo(id)
                .bind(nodeCache)
    }

    /**
     * operation is sent as operationPoint's second argument, the slot
     * DataCenterRepository.watchOperationNodes fills with a page number.
     */
    fun watchOperationNode(id: String, operation: Int):
            RxBinder<OperationNodeModel> {
        return getNet()
                .create(NodeApi::class.java)
                .operationPoint(id, operation)
                .bind(operationNodeCache)
    }

}
