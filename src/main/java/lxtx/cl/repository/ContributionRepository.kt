/*
 * Loads a node's contributions and a user's attention data from the network into LiveData caches
 * that callers observe through the public getters. Both contribution loaders write into the single
 * contributionCache, so observers of contributions cannot tell which loader filled it.
 * watchAttention fills its own separate cache.
 */
package lxtx.cl.repository

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.Page
import lxtx.cl.model.node.ContributionModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class ContributionRepository {

    private val attentionCache = NetLiveData<AttentionModel>()
    val attention: NetLiveData<AttentionModel>
        get() = attentionCache

    /**
     * Shared by the grand-total and yesterday loaders; the getter hands out this same instance, so
     * observers see every write either loader makes.
     */
    private val contributionCache = ListLiveData<ContributionModel>()
    val contributions: ListLiveData<ContributionModel>
        get() = contributionCache


    /**
     * page.num picks the page to request, unpackList turns the response into the list form
     * bindList takes, and page.refresh() is passed to bindList with it.
     */
    fun loadContributions(id: String, page: Page): LiveObserver<List<ContributionModel>> {
        return getNet().create(NodeApi::class.java)
                .getGrandtotalContribution(id, page.num).unpackList().bindList(contributionCache, page.refresh())
    }

    fun loadRecentContributions(id: String, page: Page): LiveObserver<List<ContributionModel>> {
        return getNet().create(NodeApi::class.java)
                .getYesterdayContribution(id, page.num).unpackList().bindList(contributionCache, page.refresh())
    }

    fun watchAttention(userId: String): RxBinder<AttentionModel> {
        return getNet().create(AttentionApi::class.java).getAttention(userId).bind(attentionCache)
    }
}
