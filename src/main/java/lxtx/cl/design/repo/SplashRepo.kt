/*
 * Loads the banners of a given type into one live list that the splash screen reads.
 */
package lxtx.cl.design.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLiveList
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.BannerApi
import lxtx.cl.net.net

/**
 * The start-ad banners the splash screen shows.
 */
class SplashRepo {
    private val banners = NLiveList<PopularBanner>()

    fun getBanners(): NLiveList<PopularBanner> = banners

    /**
     * Every load binds into the same list that getBanners returns.
     */
    fun loadBanners(type: String): RxBinder<List<PopularBanner>> =
        net.create(BannerApi::class).getBanners(type).unpackList().bind(banners)
}
