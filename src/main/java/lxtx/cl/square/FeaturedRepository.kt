/*
 * Loads banners of a given type and feeds the unpacked list into the banners live list, which
 * screens observe.
 */
package lxtx.cl.square

import app.bindings.RxBinder
import eth.bind.bindList
import eth.data.live.ListLiveData
import java.util.concurrent.TimeUnit
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.FeaturedApi
import lxtx.cl.net.net

class FeaturedRepository {
    val banners = ListLiveData<PopularBanner>()

    fun loadBanners(type: String): RxBinder<List<PopularBanner>> {
        // Delay runs before timeout, so the 800 ms wait counts toward the 3000 ms limit, leaving
        // about 2200 ms for the request itself.
        return net.create(FeaturedApi::class).banners(type)
                .delay(800, TimeUnit.MILLISECONDS)
                .timeout(3000, TimeUnit.MILLISECONDS)
                .unpackList()
                .bindList(banners)
    }
}
