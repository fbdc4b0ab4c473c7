/*
 * Lazily builds one Eth instance on the first access, using the HOST metadata as base URL, two
 * parsers, five interceptors and the shared HttpManager client. createApi, net and getNet all go
 * through that same instance.
 */
package lxtx.cl.net

import app.bindings.Eth
import eth.interceptor.HostInterceptor
import eth.interceptor.PassThroughInterceptor
import eth.net.HttpManager
import lxtx.cl.net.interceptor.HeaderInterceptor
import lxtx.cl.net.interceptor.JsonInterceptor
import lxtx.cl.net.interceptor.SignatureInterceptor
import lxtx.cl.net.parser.ErrorCodeParser
import lxtx.cl.net.parser.ResponseParser
import vector.util.PackageHelper

val NET: Eth by lazy {
    val client = HttpManager.getInstance().client()
    Eth.builder()
            .setBaseUrl(PackageHelper.getMetaData("HOST"))
            .add(ErrorCodeParser())
            .add(ResponseParser())
            .add(HostInterceptor())
            .add(HeaderInterceptor())
            .add(JsonInterceptor())
            .add(SignatureInterceptor())
            .add(PassThroughInterceptor())
            .build(client)
}

/**
 * Being reified, the call reads as createApi<HomeApi>() and NET generates that interface's
 * implementation.
 */
inline fun <reified T : Any> createApi(): T {
    return NET.create(T::class)
}

/** The names callers use for [NET] */
val net: Eth get() = NET

/**
 * Java sees the net property's getter as getNet(), so this function needs another JVM name to
 * avoid a clash.
 */
@JvmName("netInstance")
fun getNet(): Eth = NET
