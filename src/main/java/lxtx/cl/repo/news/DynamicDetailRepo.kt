/*
 * Fetches one dynamic by id from the good/bad API and binds it into a live holder exposed by
 * getDynamic.
 */
package lxtx.cl.repo.news

import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.news.DynamicModel
import lxtx.cl.net.api.GoodBadApi
import lxtx.cl.net.net

class DynamicDetailRepo {
    private val dynamic = NLive<DynamicModel>()

    fun getDynamic() = dynamic

    fun loadDynamic(id: String) = net.create(GoodBadApi::class)
        .getDynamic(id).bind(dynamic)
}
