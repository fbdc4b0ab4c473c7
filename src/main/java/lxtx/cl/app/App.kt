/*
 * Runs once at process start. After AppEx's own setup it initialises the hint utility, sharing,
 * face verification and statistics, then starts the socket client on the address that socketUrl
 * builds from the HOST manifest metadata.
 */
package lxtx.cl.app

import app.util.IntegrationHintUtil
import face.verify.FaceVerifier
import lib.jiguang.ShareManager
import lib.jiguang.model.PlatformConfigBuilder
import lxtx.cl.socket.SocketClient2
import lxtx.cl.socket.SocketConfig
import stat.StatStarter
import vector.AppEx
import vector.util.PackageHelper

/**
 * The application: sets up the libraries (AppEx), the CLC gain hints, the share and face-verification
 * SDKs, the statistics and the socket the market quotes come through, which listens on the backend's
 * host.
 */
class App : AppEx() {

    override fun onCreate() {
        super.onCreate()
        IntegrationHintUtil.init(this)
        ShareManager.init(this, PlatformConfigBuilder())
        FaceVerifier.initialize(this)
        StatStarter.start(this)
        SocketClient2.init(SocketConfig(socketUrl(PackageHelper.getMetaData("HOST").orEmpty())))
    }

    /**
     * replaceFirst changes only the first "http", so an https host becomes wss. Trailing slashes
     * are cut before "/socket" is added, leaving exactly one separator.
     */
    companion object {
        /** The socket of a backend: its host with the ws scheme, path "socket". */
        fun socketUrl(host: String): String = host.replaceFirst("http", "ws").trimEnd('/') + "/socket"
    }
}
