/*
 * Fetches recommended featured items from the banner API, 20 per page, and binds the unpacked list
 * into the featured live list together with the result of page.refresh().
 */
package lxtx.cl.repo.featured

import app.bindings.LiveObserver
import eth.bind.bindList
import eth.model.live.NLiveList
import lxtx.cl.square.SquareRepository
import lxtx.cl.model.Page
import lxtx.cl.model.featured.FeaturedRecommendModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.BannerApi
import lxtx.cl.net.net

class FeaturedRepo : SquareRepository() {

    /**
     * Live list that loadFeatured binds each fetched page into; observers read featured items from
     * here.
     */
    val featured = NLiveList<FeaturedRecommendModel>()

    // The first API parameter keeps its default value
    fun loadFeatured(page: Page): LiveObserver<List<FeaturedRecommendModel>> =
        net.create(BannerApi::class).recommend(size = 20, page = page.num).unpackList().bindList(
            featured, page.refresh()
        )

}
