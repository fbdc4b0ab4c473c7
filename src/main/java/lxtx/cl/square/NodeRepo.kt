/*
 * Holds one live list for each node ranking, plus a live holder for the caller's own ranking info,
 * and each is filled by its own fetch method from the node API. List fetches send the page number
 * and pass page.refresh() to the binding along with the target list. Each list is therefore paged
 * independently of the others.
 */
package lxtx.cl.square

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.node.Node
import lxtx.cl.model.node.NodeInfo
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.net

class NodeRepo {
    val nodeInfo = NLive<NodeInfo>()
    val followNodes = NLiveList<Node>()
    val recommendNodes = NLiveList<Node>()
    val subscribedNodes = NLiveList<Node>()
    val rankNodes = NLiveList<Node>()
    val latestNodes = NLiveList<Node>()
    val hotNodes = NLiveList<Node>()

    /**
     * recommendNodes is filled from the dividend ranking endpoint.
     */
    fun fetchRecommendNodes(page: Page): LiveObserver<List<Node>> {
        return net.create(NodeApi::class)
                .getDividendRanking(page.num)
                .unpackList()
                .bind(recommendNodes, page.refresh())
    }

    /**
     * latestNodes is filled from the score ranking endpoint.
     */
    fun fetchLatestNodes(page: Page): LiveObserver<List<Node>> {
        return net.create(NodeApi::class)
                .getScoreRanking(page.num)
                .unpackList()
                .bind(latestNodes, page.refresh())
    }

    /**
     * hotNodes is filled from the monthly score ranking endpoint.
     */
    fun fetchHotNodes(page: Page): LiveObserver<List<Node>> {
        return net.create(NodeApi::class)
                .getMonthScoreRanking(page.num)
                .unpackList()
                .bind(hotNodes, page.refresh())
    }

    /**
     * The reply is a single object with no unpackList step, so this returns the binder type rather
     * than a LiveObserver.
     */
    fun fetchNodeInfo(): RxBinder<NodeInfo> {
        return net.create(NodeApi::class)
                .getMyPointRanking()
                .bind(nodeInfo)
    }

    /**
     * followNodes is filled from the news ranking endpoint.
     */
    fun fetchFollowNodes(page: Page): LiveObserver<List<Node>> {
        return net.create(NodeApi::class)
                .getNewsRanking(page.num)
                .unpackList()
                .bind(followNodes, page.refresh())
    }

    /**
     * subscribedNodes is filled from the general comment ranking endpoint.
     */
    fun fetchSubscribedNodes(page: Page): LiveObserver<List<Node>> {
        return net.create(NodeApi::class)
                .getGeneralCommentRanking(page.num)
                .unpackList()
                .bind(subscribedNodes, page.refresh())
    }

    /**
     * rankNodes is filled from the user total ranking endpoint.
     */
    fun fetchRankNodes(page: Page): LiveObserver<List<Node>> {
        return net.create(NodeApi::class)
                .getUserTotalRanking(page.num)
                .unpackList()
                .bind(rankNodes, page.refresh())
    }

    val searchNodes = NLiveList<Node>()
    /**
     * Search results go to their own list, so a search never replaces any ranking list.
     */
    fun fetchSearchNodes(name: String, page: Page): LiveObserver<List<Node>> {
        return net.create(NodeApi::class)
                .searchNodes(name, page.num)
                .unpackList()
                .bind(searchNodes, page.refresh())
    }
}
