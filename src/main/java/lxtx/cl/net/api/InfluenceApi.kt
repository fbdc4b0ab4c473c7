/*
 * Declares the influence endpoints, all without parameters: the user's influence index, the energy
 * settings for each behavior, and the energy explanation from the financial pool, each returned as
 * an Observable.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get

import lxtx.cl.model.PackList
import lxtx.cl.model.me.ClInfluenceExplain
import lxtx.cl.model.me.EnergyExplain
import lxtx.cl.model.me.InfluenceIndex

interface InfluenceApi {

    @Get("influence/user/detail")
    fun getInfluenceIndex(): Observable<InfluenceIndex>

    @Get("influence/configure/behavior-energy-set")
    fun getInfluenceExplainList(): Observable<PackList<ClInfluenceExplain>>

    @Get("financial-pool/energy-number")
    fun getEnergyExplain(): Observable<EnergyExplain>

}
