/*
 * Integration calls: myIntegration and getMyIntegration both GET integration/detail. The list
 * calls take page before limit, with limit defaulting to 20, and the four dated calls take a date
 * string first. today is an Int, so freezeList(1, 1) asks for page 1 of today's frozen entries, 20
 * to a page.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.me.Integration
import lxtx.cl.model.me.MyIntegrationModel

/**
 * 积分
 */
interface IntegrationApi {
    /* 我的积分 */
    @Get("integration/detail")
    fun myIntegration(): Observable<MyIntegrationModel>

    /**
     * Same request as myIntegration.
     */
    @Get("integration/detail")
    fun getMyIntegration(): Observable<MyIntegrationModel>

    /* 冻结明细，today 1 今日 0 全部 */
    @Get("integration/freeze-list")
    fun freezeList(@Query("today") today: Int, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>

    /* 积分明细 */
    @Get("integration/score-list")
    fun scoreList(@Query("today") today: Int, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>

    /* 锁仓明细 */
    @Get("integration/lock-list")
    fun lockList(@Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>

    /* 解锁明细 */
    @Get("integration/unlock-list")
    fun unLockList(@Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>

    /* 按日期的积分历史、列表、记录与排行 */
    @Get("integration/history")
    fun getIntegrationHistory(@Query("date") date: String, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>

    /**
     * Same date, page and limit shape as getIntegrationHistory, on integration/list.
     */
    @Get("integration/list")
    fun getIntegrationList(@Query("date") date: String, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>

    /**
     * Same shape again, on integration/records.
     */
    @Get("integration/records")
    fun getIntegrationRecords(@Query("date") date: String, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>

    /**
     * The rank for a date, with the same parameters; all four dated calls return Integration
     * pages.
     */
    @Get("integration/rank")
    fun getIntegrationRank(@Query("date") date: String, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<Integration>>
}
