/*
 * Provides logout and app version lookup, each publishing its reply into its own live field;
 * checkVersion returns a LiveObserver, logout an RxBinder.
 */
package lxtx.cl.square.account

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.VersionInfoModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.CheckAppVersionApi
import lxtx.cl.net.net

class VersionRepository {
    val logoutResult = NetLiveData<Code>()

    fun logout(): RxBinder<Code> {
        return net.create(AttentionApi::class).logout().bind(logoutResult)
    }


    val versionInfo = NetLiveData<VersionInfoModel>()
    fun checkVersion(): LiveObserver<VersionInfoModel> {
        // env is always "release", so every build asks for release version info.
        return net.create(CheckAppVersionApi::class).checkAppVersion(
            env = "release"
        ).bind(versionInfo)
    }
}
