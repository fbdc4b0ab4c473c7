package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.featured.FeaturedRecommendModel
import lxtx.cl.model.square.PopularBanner

/**
 * 横幅与精选
 */
interface BannerApi {
    /* 横幅 */
    @Get("banners")
    fun getBanners(@Query("type") type: String): Observable<PackList<PopularBanner>>

    /* 精选推荐 */
    @Get("banners/recommend")
    fun recommend(@Query("limit") size: Int = 20, @Query("page") page: Int): Observable<PackList<FeaturedRecommendModel>>
}
