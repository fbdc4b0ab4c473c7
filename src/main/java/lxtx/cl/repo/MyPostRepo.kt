/*
 * Adds paged post and collection loading on top of MyPostRepo2, which supplies collectPostLive,
 * cancelCollectPostLive and posts. loadPosts2 fills myPosts, while loadCollections fills the
 * inherited posts list. Both request 20 items per page regardless of page.limit.
 */
package lxtx.cl.repo

import eth.bind.bindList
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.unpackList
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class MyPostRepo : MyPostRepo2() {
    val myPosts = NLiveList<MyPostModel>()
    /** The collect and its cancel are SquareRepository's. */
    fun getCollectResult() = collectPostLive

    fun getCancelCollectResult() = cancelCollectPostLive

    fun loadPosts2(page: Page) =
        net[AttentionApi::class].myPosts(page.num, 20).unpackList()
            .bindList(myPosts, page.refresh())

    /** 我的收藏, into the same list as one's posts */
    fun loadCollections(page: Page) =
        net[AttentionApi::class].myCollections(page.num, 20).unpackList()
            .bindList(posts, page.refresh())
}
