/*
 * Extends SquareRepository with a paged list of MyPostModel from AttentionApi and a post delete
 * whose Code result lands in deleteResult2.
 */
package lxtx.cl.repo

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import eth.model.live.NLive
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net
import lxtx.cl.square.SquareRepository

open class MyPostRepo2 : SquareRepository() {
    val posts = ListLiveData<MyPostModel>()
    val deleteResult2 = NLive<Code>()

    /**
     * Only page.num is sent, with no page size, and page.refresh() is passed on to bindList.
     */
    fun loadPosts(page: Page): LiveObserver<List<MyPostModel>> {
        return net.create(AttentionApi::class).getMyPosts(page.num).unpackList()
            .bindList(posts, page.refresh())
    }

    /**
     * postId is forwarded unchanged, and observers read the outcome from deleteResult2.
     */
    fun deletePost2(postId: String): RxBinder<Code> {
        return net.create(PostApi::class).deletePost(postId).bind(deleteResult2)
    }
}
