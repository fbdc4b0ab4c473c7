/*
 * Reads details of this app and of other installed packages through the PackageManager of the
 * shared appContext. Lookups of the app's own data go through getPackageInfo or
 * getApplicationInfoWithFlags, which catch NameNotFoundException, log it and return null. The
 * public getters then turn that null into a fallback: null, -1 or an empty string. The object
 * keeps no state of its own, so its methods can be called in any order.
 */
package vector.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import log.Logger
import vector.AppState.appContext

/**
 * Package 相关的操作
 */
object PackageHelper {

    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /**
     * Flags 0 fill no optional fields, so metaData is not loaded on this path.
     */
    private fun getOwnApplicationInfo(): ApplicationInfo? {
        return getApplicationInfoWithFlags(0)
    }

    private fun getPackageInfo(): PackageInfo? {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // The failure is logged under the "ContentValues" tag and packageInfo stays null.
            Logger.error("ContentValues", "getPackageInfo", e)
        }

        return packageInfo
    }

    private fun getPackageName(): String {
        return appContext.packageName
    }

    private fun getPackageManager(): PackageManager {
        return appContext.packageManager
    }

    /**
     * 获取应用程序的图标
     */
    fun getApplicationIcon(): Drawable? {
        var appIcon: Drawable? = null
        try {
            // Unlike the other lookups, a NameNotFoundException here is not logged and the result
            // is simply null.
            appIcon = getPackageManager().getApplicationIcon(getPackageName())
        } catch (ignore: PackageManager.NameNotFoundException) {
        }

        return appIcon
    }

    /**
     * 获取应用程序的标题
     */
    fun getApplicationLabel(): CharSequence? {
        val info = getOwnApplicationInfo() ?: return null
        return getPackageManager().getApplicationLabel(info)
    }

    /**
     * 获取版本号
     */
    fun getVersionCode(): Long {
        // From API 28 longVersionCode gives the full 64-bit code; older releases only have the int
        // versionCode, widened here, e.g. 42 becomes 42L. Both branches yield -1 when package info
        // cannot be read.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getPackageInfo()?.longVersionCode ?: -1
        } else {
            getPackageInfo()?.versionCode?.toLong() ?: -1
        }
    }

    /**
     * 获取版本名称
     */
    fun getVersionName(): String {
        // A null versionName is mapped to "" just like a failed lookup.
        return getPackageInfo()?.versionName ?: ""
    }

    /**
     * 检查 Play Store 是否已安装在设备中
     */
    fun isPlayStoreInstalled(): Boolean {
        // Scans every installed package for an exact name match; on newer Android this list covers
        // only packages visible to this app.
        return getPackageManager().getInstalledPackages(0).any { it.packageName == PLAY_STORE_PACKAGE }
    }

    /**
     * 获取自定义元数据
     */
    @JvmStatic
    fun getMetaData(name: String?): String? {
        // GET_META_DATA is needed so that ApplicationInfo.metaData is filled; without it the
        // bundle is null.
        val ai = getApplicationInfoWithFlags(PackageManager.GET_META_DATA)

        if (ai != null) {
            val bundle = ai.metaData
            if (bundle != null) {
                // The stored value may be any type; toString turns, for example, an Integer 5 into
                // "5". A missing key, a null bundle or a failed lookup all give null.
                val value = bundle.get(name)
                if (value != null) return value.toString()
            }
        }

        return null
    }

    /**
     * 设置自定义元数据
     */
    @Deprecated("只能更改内存中已经读出来的值, 不能更改声明的值")
    fun setMetaData(name: String?, value: String) {
        // The new value goes into the metaData bundle of the ApplicationInfo fetched by this call;
        // nothing happens when the lookup fails or no meta-data is declared.
        val ai = getApplicationInfoWithFlags(PackageManager.GET_META_DATA)

        if (ai != null) {
            val bundle = ai.metaData
            bundle?.putString(name, value)
        }
    }

    /**
     * 按指定标志获取本应用的信息
     */
    private fun getApplicationInfoWithFlags(flag: Int): ApplicationInfo? {
        var ai: ApplicationInfo? = null
        try {
            ai = getPackageManager().getApplicationInfo(getPackageName(), flag)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error("ContentValues", "getApplicationInfo", e)
        }
        return ai
    }

    /**
     * 判断某个包是否有安装
     */
    fun isPackageInstalled(packageName: String): Boolean {
        // An empty name returns false without querying the PackageManager.
        if (packageName.isEmpty()) return false

        try {
            // Any package the PackageManager resolves counts as installed; a NameNotFoundException
            // falls through to false.
            if (appContext.packageManager.getPackageInfo(packageName, 0) != null) return true
        } catch (e: PackageManager.NameNotFoundException) { }
        return false
    }

}
