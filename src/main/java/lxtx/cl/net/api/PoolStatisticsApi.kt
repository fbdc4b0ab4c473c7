/*
 * Declares one GET endpoint returning network-wide asset totals as TotalAssets.
 */
package lxtx.cl.net.api

import eth.annotation.method.type.Get
import io.reactivex.Observable
import lxtx.cl.model.assets.TotalAssets

interface PoolStatisticsApi {
    /**
     * 获取全网资产统计
     */
    @Get("user/detail/pool-statistics")
    fun getPoolStatistics(): Observable<TotalAssets>
}
