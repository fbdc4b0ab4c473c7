/*
 * Requests pool statistics through a newly created PoolStatisticsApi and passes that request with
 * totalAssetsLive to bind, returning bind's result.
 */
package lxtx.cl.design.repo.assets

import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.assets.TotalAssets
import lxtx.cl.net.api.PoolStatisticsApi
import lxtx.cl.net.createApi

class AssetsRepo {
    val totalAssetsLive = NLive<TotalAssets>()
    
    fun loadTotalAssets() = bind(createApi<PoolStatisticsApi>().getPoolStatistics(), totalAssetsLive)
}
