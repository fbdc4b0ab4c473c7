/*
 * Feeds the follow-related square screens: each method builds an Rx request from HomeApi,
 * RecommendApi or AttentionApi and hands it, with a target live-data field, to bind or bindList,
 * returning the binder to the caller. The paged methods pass page.num to the API and
 * page.refresh() to bindList, while the recommended-user list always passes true.
 * loadZipRecommendPosts combines two requests into one mixed ISquare list for zipRecommendPost.
 */
package lxtx.cl.repo.square

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import lxtx.cl.square.SquareRepository
import lxtx.cl.model.AttentionsModel
import lxtx.cl.model.Page
import lxtx.cl.model.unpackList
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.RecommendAttentionModel
import lxtx.cl.model.square.RecommendAttentionMoreModel
import lxtx.cl.model.square.SquareModel
import lxtx.cl.model.square.SquareRecommendAttentionModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.HomeApi
import lxtx.cl.net.api.RecommendApi
import lxtx.cl.net.net

/**
 * 关注
 */
class AttentionSquareRepo : SquareRepository() {

    val attentionUserPost = ListLiveData<SquareModel>()
    val newestPost = ListLiveData<SquareModel>()
    val recommendAttentionUser = ListLiveData<RecommendAttentionModel>()

    val attentions = NetLiveData<AttentionsModel>()

    /**
     * Holds the mixed list built by loadZipRecommendPosts: one recommendation header item followed
     * by the followed-user posts.
     */
    val zipRecommendPost = ListLiveData<ISquare>()

    fun loadAttentionPosts(page: Page): LiveObserver<List<SquareModel>> {
        // Passes page.refresh() as the refresh flag, like loadNewestPosts.
        return bindList(net.create(HomeApi::class).getFollowPosts(20, page.num).unpackList(), attentionUserPost,page.refresh())
    }

    fun loadNewestPosts(page: Page): LiveObserver<List<SquareModel>> {
        return bindList(net.create(HomeApi::class).getNewPosts(20, page.num).unpackList(), newestPost,page.refresh())
    }

    fun loadZipRecommendPosts(page: Page): LiveObserver<List<ISquare>> {
        val api=net.create(RecommendApi::class)
        val banObservable=api.getRecommendUsers(10).unpackList()
        val postObservable=net.create(HomeApi::class).getFollowPosts(20, page.num).unpackList()
        // zip emits only after both requests emit and pairs their first results; an error from
        // either request ends the combined stream.
        val zipObservable=Observable.zip(banObservable,postObservable,
                BiFunction<List<RecommendAttentionModel>,List<SquareModel>,List<ISquare>> { recommend, post ->
                    val list= mutableListOf<ISquare>()
                    // The header's inner list is the recommended users plus one trailing
                    // RecommendAttentionMoreModel, so 3 users and 20 posts give a header list of 4
                    // items and a returned list of 21.
                    val bannerList= mutableListOf<ISquare>()
                    bannerList.addAll(recommend)
                    bannerList.add(RecommendAttentionMoreModel())
                    val model=SquareRecommendAttentionModel()

                    model.list=bannerList
                    list.add(model)
                    list.addAll(post)

                    list
                }
        )

        return bind(zipObservable,zipRecommendPost)
    }

    fun loadRecommendAttentionUsers(): LiveObserver<List<RecommendAttentionModel>> {
        return bindList(net.create(RecommendApi::class).getRecommendAttentionUsers(6).unpackList(), recommendAttentionUser,true)
    }

    fun loadAttentions(userIds: List<String>): RxBinder<AttentionsModel> {
        return bind(net.create(AttentionApi::class).getAttentions(userIds), attentions)
    }
}
