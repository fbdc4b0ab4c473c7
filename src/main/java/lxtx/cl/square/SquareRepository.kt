/*
 * Holds the post feed list and one result stream per post or author action. Each method builds an
 * API client through net, sends one request and binds the reply into one of the fields, so callers
 * observe the field rather than the returned binder. Both feed loaders write into the same
 * squareList, so whichever ran last decides its contents.
 */
package lxtx.cl.square

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.square.SquareModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.MarketApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.api.RecommendApi
import lxtx.cl.net.net

open class SquareRepository {
    val squareList = ListLiveData<SquareModel>()
    /**
     * Only follow writes here and it carries an AttentionModel, while unfollowAuthor reports a
     * bare Code into authorResult.
     */
    val attention = NetLiveData<AttentionModel>()
    val authorResult = NetLiveData<Code>()
    val deleteResult = NetLiveData<Code>()
    val likeResult = NetLiveData<Code>()
    val collectPostLive = NetLiveData<Code>()
    val cancelCollectPostLive = NetLiveData<Code>()

    /** Collects the post (type 1 on post/collect). */
    fun collectPost(postId: String): RxBinder<Code> =
        net.create(PostApi::class).getPostCode(postId).bind(collectPostLive)

    /** Cancels the post's collection (type 0). */
    fun cancelCollectPost(postId: String): RxBinder<Code> =
        net.create(PostApi::class).toggleCode(postId).bind(cancelCollectPostLive)

    fun likePost(postId: String): RxBinder<Code> {
        return net.create(PostApi::class)
            .like(postId)
            .bind(likeResult)
    }

    fun deletePost(postId: String): RxBinder<Code> {
        return net.create(PostApi::class)
            .deletePost(postId)
            .bind(deleteResult)
    }

    fun unfollowAuthor(authorId: String): RxBinder<Code> {
        return net.create(AttentionApi::class)
            .unfollow(authorId)
            .bind(authorResult)
    }

    fun follow(userId: String): RxBinder<AttentionModel> {
        return net.create(AttentionApi::class)
            .follow(userId)
            .bind(attention)
    }

    /**
     * A null sort or filter becomes an empty string before the call, so passing null and omitting
     * them send the same request; page.num picks the page and page.refresh() is handed to bindList
     * together with squareList.
     */
    fun squarePost(postType: String, page: Page, sort: String? = "", filter: String? = ""): LiveObserver<List<SquareModel>> {
        return net.create(RecommendApi::class).squarePost(postType, page.num, sort ?: "", filter ?: "")
            .unpackList()
            .bindList(squareList, page.refresh())
    }

    /**
     * Shares squareList with squarePost, but the request is keyed by coin id and type instead of
     * post type.
     */
    fun loadCoinPosts(coinId: String, type: String, page: Page): LiveObserver<List<SquareModel>> {
        return net.create(MarketApi::class)
            .marketPost(coinId, type, page.num)
            .unpackList()
            .bindList(squareList, page.refresh())
    }
}
