/*
 * Adds shared headers to requests: intercept forces UTF-8 on a builder copied from the request,
 * hands it to addCommonHeaders, and forwards the rebuilt request down the chain.
 */
package lxtx.cl.net.interceptor

import eth.interceptor.Interceptor
import eth.data.Charset2
import eth.data.Request
import eth.model.Response
import app.databinding.AppConstants
import lxtx.cl.model.Time
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.util.AppEnv
import vector.util.PackageHelper

/**
 * add common header
 */
class HeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().charset(Charset2.UTF8)
        return chain.proceed(addCommonHeaders(builder).build())
    }

    fun addCommonHeaders(builder: Request.Builder) : Request.Builder {
        //add token
        val token = UserPrefs.getUserToken()
        // An empty stored token means no Authorization header is sent at all.
        if (token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        builder.header("imei", AppEnv.getImei(AppState.appContext))
        builder.header("version", PackageHelper.getVersionName())
        builder.header("client-info", AppConstants.userAgent)
        // Unlike the values above, the timestamp is added as a request parameter, not a header.
        builder.param("timestamp", Time.serviceTime.toString())
        return builder
    }
}
