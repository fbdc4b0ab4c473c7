package lxtx.cl.repo

import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.unpackList
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.model.post.PostUserComplete
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net

class MyPostRepo : MyPostRepo2() {
    val myPosts = NLiveList<MyPostModel>()
    private val collectResult = NLive<PostUserComplete>()
    private val cancelCollectResult = NLive<PostUserComplete>()

    fun getCollectResult() = collectResult

    fun getCancelCollectResult() = cancelCollectResult

    /**
     * Uses a fixed page size of 20, not the page's limit, and a refresh page replaces the list.
     */
    fun loadPosts2(page: Page) =
        net[AttentionApi::class].myPosts(page.num, 20).unpackList()
            .bindList(myPosts, page.refresh())

    /** 我的收藏, into the same list as one's posts */
    fun loadCollections(page: Page) =
        net[AttentionApi::class].myCollections(page.num, 20).unpackList()
            .bindList(posts, page.refresh())

    /** 收藏 / 取消收藏 */
    fun collectPost(postId: String) = net[PostApi::class].getCollectResult(postId, 1).bind(collectResult)

    fun cancelCollectPost(postId: String) = net[PostApi::class].getCollectResult(postId, 0).bind(cancelCollectResult)
}
