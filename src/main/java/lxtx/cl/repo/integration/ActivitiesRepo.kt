/*
 * Fetches activity info from the invite API and binds the response into the single activities live
 * data that observers read.
 */
package lxtx.cl.repo.integration

import app.bindings.LiveObserver
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.integration.CLCActivities
import lxtx.cl.net.api.InviteApi
import lxtx.cl.net.net

class ActivitiesRepo {

    val activities = NetLiveData<CLCActivities>()

    fun loadActivities(): LiveObserver<CLCActivities> =
        net.create(InviteApi::class).getActivitiesInfo().bind(activities)
}
