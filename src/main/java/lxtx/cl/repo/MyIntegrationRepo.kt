/*
 * Keeps integration, influence index and invite status in NLive holders. fetchIntegration and
 * fetchInfluenceIndex return raw Observables, which loadIntegrationAndInfluence zips to fill two
 * holders, while fetchInviteActivityStatus binds its own response.
 */
package lxtx.cl.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.cl.InviteActivityStatusModel
import lxtx.cl.model.me.InfluenceIndex
import lxtx.cl.model.me.MyIntegrationModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.HomeApi
import lxtx.cl.net.api.InfluenceApi
import lxtx.cl.net.net
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class MyIntegrationRepo{
    val integration = NLive<MyIntegrationModel>()
    val inviteActivityStatus = NLive<InviteActivityStatusModel>()
    val influenceIndex = NLive<InfluenceIndex>()
    /**
     * Receives only the Unit returned by the zip function, which marks that both values arrived.
     * The data itself goes to integration and influenceIndex.
     */
    val integrationAndInfluence = NLive<Any>()

    fun fetchInfluenceIndex(): Observable<InfluenceIndex> {
        return net.create(InfluenceApi::class).getInfluenceIndex()
    }

    fun fetchIntegration(): Observable<MyIntegrationModel> {
        return net.create(AttentionApi::class).getIntegration()
    }

    fun loadIntegrationAndInfluence(): RxBinder<Any> {
        val fetchIntegration = fetchIntegration()
        val fetchInfluenceIndex = fetchInfluenceIndex()
        // zip emits once both requests have a value. An error from either one fails the whole
        // stream before any holder is written.
        return Observable.zip(fetchIntegration,fetchInfluenceIndex,
            BiFunction<MyIntegrationModel, InfluenceIndex, Unit> { t1, t2 ->
                integration.value = t1
                influenceIndex.value = t2
            }
        ).bind(integrationAndInfluence)
    }

    fun fetchInviteActivityStatus(): RxBinder<InviteActivityStatusModel> {
        return  net.create(HomeApi::class).getInviteActivityStatus().bind(inviteActivityStatus)
    }
}
