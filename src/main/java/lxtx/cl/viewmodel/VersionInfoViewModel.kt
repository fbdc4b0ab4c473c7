/*
 * Exposes version info from a VersionRepository and starts the install intent for a named APK in
 * the download directory.
 */
package lxtx.cl.viewmodel

import java.io.File
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.square.account.VersionRepository
import app.util.ApkInstallUtil
import app.util.StoragePaths
import vector.util.ActivityStarter

class VersionInfoViewModel : BaseViewModel() {
    private val repository = VersionRepository()
    val versionInfo = repository.versionInfo
    /**
     * Each read of this property calls checkVersion again.
     */
    val versionInfoSource get() = repository.checkVersion()

    fun saveFile(fileName: String?) {
        // A null name does nothing; otherwise the file is taken from the download path.
        if (fileName != null) {
            val apkFile = File(StoragePaths.getDownloadPath(), fileName)
            ActivityStarter.startIntent(ApkInstallUtil.installIntent(apkFile))
        }
    }
}
