/*
 * Holds a live list of latest-attention entries and fills it from the message API, 20 per request
 * at the page's number, passing along the page's refresh flag.
 */
package lxtx.cl.repo.message

import eth.bind.bindList
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.message.LatestAttentionModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.MessageApi
import lxtx.cl.net.net

class LatestAttentionRepo {
    private val latestAttention = NLiveList<LatestAttentionModel>()

    fun getLatestAttention() = latestAttention

    fun loadLatestAttention(page: Page) = bindList(net.create(MessageApi::class)
        .getLatestAttentions(20, page.num).unpackList(), latestAttention, page.refresh())
}
