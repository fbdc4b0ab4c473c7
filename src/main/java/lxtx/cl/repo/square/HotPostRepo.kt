/*
 * Loads hot posts and popular banners and exposes them as live lists. fetchHotPosts and
 * fetchBanners build fresh requests on each call. hotPost binds the posts alone to hotPosts, while
 * zipBannerAndPost waits for both requests and binds one combined ISquare list to bannerAndPost.
 */
package lxtx.cl.repo.square

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import lxtx.cl.square.SquareRepository
import lxtx.cl.model.Page
import lxtx.cl.model.unpackList
import lxtx.cl.model.square.ClHeaderBannerModel
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.model.square.SquareModel
import lxtx.cl.net.api.BannerApi
import lxtx.cl.net.api.HomeApi
import lxtx.cl.net.net

/**
 * 热门
 */
class HotPostRepo : SquareRepository() {

    val hotPosts = ListLiveData<SquareModel>()
    val bannerAndPost = ListLiveData<ISquare>()

    private fun fetchHotPosts(page: Page): Observable<List<SquareModel>> {
        return net.create(HomeApi::class).getHotPosts(20, page.num).unpackList()
    }

    private fun fetchBanners(type: String): Observable<List<PopularBanner>> {
        return net.create(BannerApi::class).getBanners(type).unpackList()
    }

    fun hotPost(page: Page): LiveObserver<List<SquareModel>> {
        // Always passes true as the refresh flag, whatever the page.
        return bindList(fetchHotPosts(page), hotPosts,true)
    }

    fun zipBannerAndPost(type: String, page: Page): RxBinder<List<ISquare>> {
        return bind(Observable.zip(fetchBanners(type), fetchHotPosts(page),
                // 拼装列表
                BiFunction<List<PopularBanner>, List<SquareModel>, List<ISquare>> { banner, post ->
                    val list = mutableListOf<ISquare>()

                    // The banner list sits inside one header item at index 0, so the result has
                    // one more item than the post count, and an empty banner list still yields the
                    // header.
                    val model=ClHeaderBannerModel()
                    model.list= banner
                    list.add(model)

                    // Sets pageType on the received post objects themselves before adding them.
                    post.forEach {
                        it.pageType = ISquare.PAGE_TYPE_CL_POPULAR
                    }
                    list.addAll(post)

                    list
                }
        ), bannerAndPost)
    }
}
