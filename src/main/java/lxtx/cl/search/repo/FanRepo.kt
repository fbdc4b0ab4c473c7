/*
 * Searches fans page by page and sends follow requests, binding each call into its own live
 * holder; the class is open so subclasses can reuse it.
 */
package lxtx.cl.search.repo

import eth.bind.bind
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.me.FanModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.SquareApi
import lxtx.cl.net.getNet

open class FanRepo {
    private val fanList = NLiveList<FanModel>()
    private val attentionLive = NLive<AttentionModel>()
    private val followCodeLive = NLive<Code>()

    fun getAttentionLive() = attentionLive

    fun getFollowCodeLive() = followCodeLive

    fun getFanList() = fanList

    /**
     * Page size 20 is passed before page.num, in the order searchFans takes them; page.refresh()
     * is passed to bind along with fanList.
     */
    fun searchFans(query: String, page: Page) = getNet()
            .createApi(SquareApi::class)
            .searchFans(query, 20, page.num)
            .unpackList()
            .bind(fanList, page.refresh())


    /**
     * Requests a follow code for the author into followCodeLive, which is kept separate from the
     * follow result in attentionLive.
     */
    fun sendFollowCode(authorId: String) = getNet()
        .createApi(AttentionApi::class)
        .followCode(authorId)
        .bind(followCodeLive)

    fun follow(authorId: String) = getNet()
        .createApi(AttentionApi::class)
        .follow(authorId)
        .bind(attentionLive)
}
