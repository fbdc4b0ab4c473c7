/*
 * Backs a settings screen: it holds live values for login state, cache size, version name, phone
 * or hint text, and debug-log item visibility, and passes logout and version checks to the
 * repository, re-exposing its result streams. setViewModel fills the account fields, while
 * updateCacheSize and delCache measure and clear storage. A tap counter turns on the debug log
 * after five quick taps, and logVisible shows that state.
 */
package lxtx.cl.design.viewModel.setting

import app.bindings.Binder
import app.bindings.RxBinder
import eth.model.live.NLive
import java.io.File
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.square.account.VersionRepository as SecuritySettingsRepo
import lxtx.cl.model.Code
import lxtx.cl.model.User
import lxtx.cl.model.VersionInfoModel
import lxtx.cl.prefs.UserPrefs
import app.util.CacheUtils
import app.util.ApkInstallUtil
import app.util.FileSizeFormatter
import app.util.StoragePaths
import vector.callback.BindingFactory
import vector.ext.PathFileFactory
import vector.ext.ToastUtils
import vector.ext.deleteRecursively
import vector.ext.getSize
import vector.util.ActivityStarter
import vector.util.PackageHelper
import vector.util.ResourceHelper

/**
 * 安全设置 ViewModel
 */
class SecuritySettingsViewModel : BaseViewModel() {

    /**
     * Time of the last counted tap, compared against the next tap to enforce the 1000 ms window.
     */
    private var lastClickTime: Long = 0

    val login = LiveBool()
    var cacheSize: LiveString = LiveString()
    var versionName: LiveString = LiveString()
    var phoneNum: LiveString = LiveString()
    var hintText: LiveString = LiveString()
    var count = 0

    private val repo = SecuritySettingsRepo()

    val logoutNLive: NLive<Code> = repo.logoutResult
    val checkVersion: NLive<VersionInfoModel> = repo.versionInfo

    /**
     * Starts false and is only ever set to true, either on init or when the fifth tap turns the
     * log on.
     */
    val logVisible = LiveBool(false)

    private fun setLogItemVisible() {
        if (CacheUtils.isDebugLogOpen()) {
            logVisible.set(true)
        }
    }

    fun checkVersion(): Binder<VersionInfoModel> = repo.checkVersion()
    fun delCache() {
        // The download folder's delete result is ignored, so only the base path decides the reset
        // to "0M" and the toast. If that delete fails, cacheSize keeps its old value.
        PathFileFactory.createFile(StoragePaths.getDownloadPath()).deleteRecursively()
        val success = PathFileFactory.createFile(StoragePaths.getBasePath()).deleteRecursively()
        if (success) {
            cacheSize.set("0" + "M")
            ToastUtils.show(R.string.clean_up)
        }
    }

    override fun onInit() {
        setLogItemVisible()
    }

    fun updateCacheSize() {
        try {
            // Any exception while measuring falls back to "0M" below.
            val byte = PathFileFactory.createFile(StoragePaths.getBasePath()).getSize()
            cacheSize.set(FileSizeFormatter.format(byte))
        } catch (e: Exception) {
            cacheSize.set("0" + "M")
        }

    }

    fun installApk(fileName: String?) {
        // A null name does nothing; the file is looked up in the same download folder that
        // delCache clears.
        if (fileName != null) {
            val file = File(StoragePaths.getDownloadPath(), fileName)
            ActivityStarter.startIntent(ApkInstallUtil.installIntent(file))
        }
    }

    fun isUnboundPhone(): Boolean = User.get().bindingPhone == User.NO_BINDING

    fun logout(): RxBinder<Code> {
        return repo.logout()
    }

    fun setViewModel() {
        login.set(UserPrefs.getUserToken().isNotEmpty())
        // Only one of hintText or phoneNum is set here, so the other keeps whatever value it had
        // before.
        if (isUnboundPhone()) {
            hintText.set(ResourceHelper.getString(R.string.bind_phone))
        } else {
            phoneNum.set(User.get().account)
        }
        versionName.set("v${PackageHelper.getVersionName()}")
    }


    /**
     * 每点击5次后开启日志功能
     */
    val openDebugLogOpen = BindingFactory.create {
        // Once the log is on, taps are ignored and count stays frozen.
        if (CacheUtils.isDebugLogOpen())
            return@create

        // The first tap (count 0) always counts; each later tap must come within 1000 ms of the
        // one before. For example, taps at 0, 400, 900, 1300 and 1700 ms reach 5. A slower tap
        // resets count to 0 without counting itself.
        if (System.currentTimeMillis() - lastClickTime < 1000 || count == 0) {
            ++count
            lastClickTime = System.currentTimeMillis()
            if (count == 5) {
                ToastUtils.show(R.string.setting_logs_open)
                CacheUtils.setDebugLogOpen(true)
                setLogItemVisible()
            }
        } else {
            count = 0
        }
    }
}
