/*
 * Asks the version-check API for app version info, always with env set to release, and binds the
 * reply to versionInfo.
 */
package lxtx.cl.square

import app.bindings.LiveObserver
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.VersionInfoModel
import lxtx.cl.net.api.CheckAppVersionApi
import lxtx.cl.net.net

class VersionRepo {
    val versionInfo = NLive<VersionInfoModel>()
    fun fetchVersion(): LiveObserver<VersionInfoModel> {
        return net.create(CheckAppVersionApi::class)
                .checkAppVersion(env = "release")
                .bind(versionInfo)
    }

}
