package lxtx.cl.net.api

import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.param.Path
import eth.annotation.param.Query
import io.reactivex.Observable
import lxtx.cl.model.Code
import lxtx.cl.model.PackList
import lxtx.cl.model.camp.Camp
import lxtx.cl.model.camp.MyCamp

/**
 * 战队
 */
interface CampApi {

    /**
     * 加入战队
     */
    @Post("camp/join/{id}")
    fun joinCamp(@Path("id") id: String): Observable<Code>

    /**
     * 战队排行榜
     * @param name = ""
     */
    @Get("camp/standing-list")
    fun getCampRankList(@Query("page") page: Int, @Query("limit") limit: Int = 20, @Query("camp_name") campName: String = ""): Observable<PackList<MyCamp>>

    /**
     * 战队页
     */
    @Get("camp/home-page")
    fun getCampHomePage(): Observable<Camp>

}
