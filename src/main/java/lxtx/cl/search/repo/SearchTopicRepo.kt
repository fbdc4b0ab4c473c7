/*
 * Searches long texts by query and type, page by page, into searchLongTextList, which callers read
 * through its getter.
 */
package lxtx.cl.search.repo

import eth.bind.bind
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.search.SearchLongTextModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.SquareApi
import lxtx.cl.net.getNet

class SearchTopicRepo {
    private val searchLongTextList = NLiveList<SearchLongTextModel>()

    fun getSearchLongTextList() = searchLongTextList

    /**
     * type is forwarded last, after size 20 and page.num; page.refresh() is passed to bind along
     * with the list.
     */
    fun searchLongText(query: String, page: Page, type: String) = getNet()
            .createApi(SquareApi::class)
            .searchLongText(
                query,
                20,
                page.num,
                type
            )
            .unpackList()
            .bind(searchLongTextList, page.refresh())

}
