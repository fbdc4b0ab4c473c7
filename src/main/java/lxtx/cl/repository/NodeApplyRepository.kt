/*
 * Reads the current node application and sends new or changed applications to NodeApi.
 * submitNodeApply and updateNodeApply both bind into statusCache, so an observer of status cannot
 * tell from the cache alone which call produced the value it holds. fetchNodeApplyReq fills
 * nodeApplyReqCache from checkApply.
 */
package lxtx.cl.repository

import app.bindings.LiveObserver
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Status
import lxtx.cl.model.node.NodeApplyReqModel
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class NodeApplyRepository {
    private val statusCache = NetLiveData<Status>()
    val status: NetLiveData<Status>
        get() = statusCache

    private val nodeApplyReqCache = NetLiveData<NodeApplyReqModel>()
    val nodeApplyReq: NetLiveData<NodeApplyReqModel>
        get() = nodeApplyReqCache

    /**
     * Takes no id; checkApply is called without arguments, so which application comes back is
     * decided by NodeApi.
     */
    fun fetchNodeApplyReq(): LiveObserver<NodeApplyReqModel> {
        return getNet().create(NodeApi::class.java)
                .checkApply().bind(nodeApplyReqCache)
    }

    /**
     * Passes its nine strings to campApply unchanged and in the same order; none is checked or
     * trimmed here, so a swapped argument reaches the server as it is.
     */
    fun submitNodeApply(
            avatar: String,
            apply_name: String,
            synopsis: String,
            apply_phone: String,
            apply_weixin: String,
            main_point_reward: String,
            members_reward: String,
            article_reward: String,
            comments_reward: String
    ): LiveObserver<Status> {
        return getNet().create(NodeApi::class.java)
                .campApply(
                        avatar,
                        apply_name,
                        synopsis,
                        apply_phone,
                        apply_weixin,
                        main_point_reward,
                        members_reward,
                        article_reward,
                        comments_reward
                ).bind(statusCache)
    }

    /**
     * Has exactly the same parameter list as submitNodeApply but calls nodeApply, so a caller can
     * use the wrong one of the two without any compile error.
     */
    fun updateNodeApply(
            avatar: String,
            apply_name: String,
            synopsis: String,
            apply_phone: String,
            apply_weixin: String,
            main_point_reward: String,
            members_reward: String,
            article_reward: String,
            comments_reward: String
    ): LiveObserver<Status> {
        return getNet().create(NodeApi::class.java)
                .nodeApply(
                        avatar,
                        apply_name,
                        synopsis,
                        apply_phone,
                        apply_weixin,
                        main_point_reward,
                        members_reward,
                        article_reward,
                        comments_reward
                ).bind(statusCache)
    }
}
