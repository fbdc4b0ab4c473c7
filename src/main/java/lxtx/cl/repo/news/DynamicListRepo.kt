/*
 * Pages through dynamics from the good/bad API, 20 per request at the page's number, binding them
 * into one live list with the page's refresh flag.
 */
package lxtx.cl.repo.news

import eth.bind.bindList
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.news.DynamicModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.GoodBadApi
import lxtx.cl.net.net

class DynamicListRepo {
    private val dynamics = NLiveList<DynamicModel>()

    fun getDynamics() = dynamics

    fun loadDynamics(page: Page) = bindList(net.create(GoodBadApi::class)
        .getDynamics(20, page.num).unpackList(), dynamics, page.refresh())
}
