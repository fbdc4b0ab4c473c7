/*
 * Declares the update endpoints: one fetches the latest version info, and the other downloads an
 * APK from a full URL given at call time rather than a fixed path.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Download
import eth.annotation.method.type.Get
import eth.annotation.param.Customize
import eth.annotation.param.Query
import eth.annotation.param.Url

import app.databinding.AppConstants
import lxtx.cl.model.DownloadResult
import lxtx.cl.model.VersionInfoModel

interface CheckAppVersionApi {

    @Download
    fun downloadApk(@Url url: String?): Observable<DownloadResult>

    /**
     * Only env has no default, and it follows defaulted parameters, so a caller that wants the
     * other defaults passes env by name, as in checkAppVersion(env = x).
     */
    @Get("api/appInfo/latest")
    fun checkAppVersion(@Customize("hostInterceptorKey") host: String = AppConstants.updateHost,
                        @Query("app") app: String = "cailuw",
                        @Query("client") client: String = "android",
                        @Query("env") env: String,
                        @Query("version") version: Int = 45): Observable<VersionInfoModel>
}
