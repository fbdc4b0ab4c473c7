/*
 * Fetches a PerfectResult from PostApi.perfect, which takes no arguments, and binds it into the
 * perfect live data.
 */
package cl.repo.post

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.post.PerfectResult
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net

class PerfectRepo {
    val perfect = NetLiveData<PerfectResult>()
    fun fetchPerfect(): RxBinder<PerfectResult> = net.create(PostApi::class).perfect().bind(perfect)
}
