/*
 * Loads pages of topics, filtered by title and search time, either into a shared NLiveList or as a
 * bare stream that the caller handles.
 */
package cl.repo.post

import eth.bind.bind
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.post.Topic
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.getNet

class TopicRepo {
    private val topicList = NLiveList<Topic>()

    fun getTopicList() = topicList

    /**
     * page.num selects the page and page.refresh() is passed to bind along with topicList; limit
     * defaults to 20.
     */
    fun loadTopics(
        page: Page,
        title: String? = "",
        searchTime: String? = "",
        limit: Int = 20
    ) = getNet().createApi(PostApi::class)
            .topics(title, searchTime, page.num, limit)
            .unpackList()
            .bind(topicList, page.refresh())

    /**
     * Same request as loadTopics, but it stops after unpackList, so topicList is left untouched
     * and the caller must consume the result itself.
     */
    fun fetchTopics(
            page: Page,
            title: String? = "",
            searchTime: String? = "",
            limit: Int = 20
    ) = getNet().createApi(PostApi::class)
            .topics(title, searchTime, page.num, limit)
            .unpackList()
}
