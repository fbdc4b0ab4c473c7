/*
 * Declares the invitation endpoints for activity info, invite info and a paged list of invite
 * records.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.integration.CLCActivities
import lxtx.cl.model.integration.InviteInfo
import lxtx.cl.model.integration.InviteRecord

interface InviteApi {

    @Get("activity/register/info")
    fun getActivitiesInfo(): Observable<CLCActivities>

    /**
     * Here limit comes before the required page, so a positional call must pass both; passing
     * currentPage by name keeps the default limit of 20.
     */
    @Get("user/invitation/relation-list")
    fun getInviteRecords(@Query("limit") count: Int = 20,
                         @Query("page") currentPage: Int): Observable<PackList<InviteRecord>>

    @Get("user/invitation/info")
    fun getInviteInfo(): Observable<InviteInfo>
}
