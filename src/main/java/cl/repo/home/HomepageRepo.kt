/*
 * Fetches a user's homepage by uid from AttentionApi and binds the response into the homepage live
 * data; fetchHomepage hands back the resulting binder.
 */
package cl.repo.home

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.search.repo.FanRepo
import lxtx.cl.model.HomepageModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class HomepageRepo : FanRepo() {
    val homepage = NetLiveData<HomepageModel>()
    fun fetchHomepage(uid: String): RxBinder<HomepageModel> = net.create(AttentionApi::class).getHomepage(uid).bind(homepage)
}
