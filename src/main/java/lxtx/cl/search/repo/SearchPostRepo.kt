/*
 * Searches posts by query one page at a time, filling searchPostList.
 */
package lxtx.cl.search.repo

import eth.bind.bind
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.search.SearchPostModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.SquareApi
import lxtx.cl.net.getNet

class SearchPostRepo {
    private val searchPostList = NLiveList<SearchPostModel>()

    fun getSearchPostList() = searchPostList

    /**
     * Here page.num comes before the page size 20, the reverse of the order in FanRepo.searchFans.
     */
    fun searchPost(query: String, page: Page) = getNet()
        .createApi(SquareApi::class)
        .searchPost(query, page.num, 20)
        .unpackList()
        .bind(searchPostList, page.refresh())
}
