/*
 * Same banners path and type parameter as BannerApi.getBanners, giving PopularBanner pages.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.square.PopularBanner

/**
 * 精选页横幅
 */
interface FeaturedApi {
    @Get("banners")
    fun banners(@Query("type") type: String): Observable<PackList<PopularBanner>>
}
