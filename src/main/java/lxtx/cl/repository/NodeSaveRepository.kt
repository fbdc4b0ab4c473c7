/*
 * Sends node profile edits to nodeModify and binds the returned Status into statusCache, which
 * callers observe through status.
 */
package lxtx.cl.repository

import app.bindings.LiveObserver
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Status
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class NodeSaveRepository {
    private val statusCache = NetLiveData<Status>()
    val status: NetLiveData<Status>
        get() = statusCache

    /**
     * Every parameter has a default, so a caller can name only the fields it edits. All eight
     * values, defaulted ones included, are still passed to nodeModify in this fixed positional
     * order, so reordering them here changes what is sent.
     */
    fun saveNode(
            name: String = "",
            synopsis: String = "",
            notice: String = "",
            avatar: String = "",
            mainPointReward: String = "",
            membersReward: String = "",
            articleReward: String = "",
            commentsReward: String = ""
    ): LiveObserver<Status> {
        return getNet()
                .create(NodeApi::class.java)
                .nodeModify(
                        name,
                        synopsis,
                        notice,
                        avatar,
                        mainPointReward,
                        membersReward,
                        articleReward,
                        commentsReward
                ).bind(statusCache)
    }
}
