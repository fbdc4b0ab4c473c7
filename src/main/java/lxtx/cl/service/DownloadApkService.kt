/*
 * Downloads an APK in a service and shows its progress both in a single notification and as RxBus
 * events. An ACTION_DOWNLOAD intent attaches progress, value and error observers to an NLive, then
 * downloadApk binds the CheckAppVersionApi download to it. Each callback redraws the notification
 * through progressNotify and posts an event. The execute flag is shared state: downloadApk sets
 * it, the value and error observers clear it, onHandleIntent ignores a new download while it is
 * set, and progressNotify draws nothing while it is clear. ACTION_CANCEL and onDestroy both remove
 * the notification.
 */
package lxtx.cl.service

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.app.NotificationCompat

import eth.model.live.NLive
import eth.bind.bind

import inject.annotation.creator.Creator
import inject.annotation.creator.Arg

import log.Logger

import java.io.File

import kotlin.reflect.KClass

import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.model.DownloadResult
import lxtx.cl.net.api.CheckAppVersionApi
import lxtx.cl.net.getNet
import app.util.ApkInstallUtil
import app.util.StoragePaths

import vector.service.ServiceEx
import vector.util.ResourceHelper
import vector.ext.runOnUi

@Creator
class DownloadApkService : ServiceEx() {

    /**
     * Used by downloadApk as the download address and reused in the retry intent on failure; a
     * null url leaves the error notification with no tap action.
     */
    @Arg(true)
    var url: String? = null

    /**
     * Selects the branch in onHandleIntent; any value other than ACTION_DOWNLOAD or ACTION_CANCEL
     * does nothing.
     */
    @Arg
    var type = ACTION_CANCEL

    /**
     * True from the moment downloadApk starts until the download finishes or fails.
     */
    private var execute = false

    // 按类型从 applicationContext 取系统服务
    private val notify: NotificationManager by lazy {
        val context: Context = this
        val clazz: KClass<*> = NotificationManager::class
        // clazz is fixed to NotificationManager::class, so only the notification branch matches
        // and the lazy value is the application's notification manager.
        when (clazz) {
            ConnectivityManager::class -> context.applicationContext.getSystemService("connectivity") as NotificationManager
            ActivityManager::class -> context.applicationContext.getSystemService("activity") as NotificationManager
            WifiManager::class -> context.applicationContext.getSystemService("wifi") as NotificationManager
            PowerManager::class -> context.applicationContext.getSystemService("power") as NotificationManager
            NotificationManager::class -> context.applicationContext.getSystemService("notification") as NotificationManager
            ClipboardManager::class -> context.applicationContext.getSystemService("clipboard") as NotificationManager
            WindowManager::class -> context.applicationContext.getSystemService("window") as NotificationManager
            InputMethodManager::class -> context.applicationContext.getSystemService("input_method") as NotificationManager
            LocationManager::class -> context.applicationContext.getSystemService("location") as NotificationManager
            CameraManager::class -> context.applicationContext.getSystemService("camera") as NotificationManager
            else -> throw IllegalArgumentException("can not find class")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes whatever is shown under NOTIFICATION_ID, including a finished or failed
        // download.
        notify.cancel(NOTIFICATION_ID)
    }

    override fun onHandleIntent(intent: Intent) {
        when (type) {
            ACTION_DOWNLOAD -> {
                // A second download request is dropped while one is running.
                if (execute) return
                // progressNotify returns at once here because execute is still false; the first
                // visible notification comes from downloadApk.
                progressNotify(0f, null)
                // Event 40 carries the Float progress, 41 the error and 42 the DownloadResult, as
                // the observers below show.
                RxBus.instance.send(40, 0f)

                val downloadData = NLive<DownloadResult>()
                // LiveData is observed on the main thread; the download itself runs on io.
                runOnUi {
                downloadData.observeProgress {
                    Logger.log("下载进度 = ${it.progress}")
                    progressNotify(it.progress, null)
                    RxBus.instance.send(40, it.progress)
                }
                downloadData.observeValue {
                    Logger.log("下载完成")
                    progressNotify(MAX_PROGRESS, it)
                    RxBus.instance.send(42, it)
                    // The flag is cleared only after the final notify, which still needs execute
                    // true, and it lets the next ACTION_DOWNLOAD start again.
                    execute = false
                }
                downloadData.observeError {
                    Logger.log("下载失败")
                    progressNotify(ERROR_PROGRESS, null)
                    RxBus.instance.send(41, it)
                    execute = false
                }
                downloadApk(downloadData)
                }
            }
            ACTION_CANCEL -> {
                notify.cancel(NOTIFICATION_ID)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun progressNotify(progress: Float, result: DownloadResult? = null) {
        // Every update is dropped unless a download is running, so callbacks arriving after
        // completion or failure post nothing.
        if (!execute) return
        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(getString(R.string.app_name))
            // From Android O a notification needs a channel; creating the same CHANNEL_ID on every
            // update keeps a single channel at minimum importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN)
                channel.setShowBadge(false) // 不显示角标
                channel.enableVibration(false) // 禁止震动
                channel.setSound(null, null) // 禁止声音
                notify.createNotificationChannel(channel)
            } else {
                setVibrate(null)
                setVibrate(longArrayOf(0L))
                setSound(null)
                setLights(0, 0, 0)
                setDefaults(8)
            }
        }
        when {
            // The -1 marker is checked first, so a failure shows the error text even when a result
            // is passed.
            progress == ERROR_PROGRESS -> {
                builder.setContentText(ResourceHelper.getString(R.string.download_error))
                builder.setAutoCancel(true)
                builder.setOngoing(false)
                url?.let {
                    val intent = DownloadApkServiceCreator.newIntent(this, type, it)
                    // Tapping the failed notification sends the same type and url back to this
                    // service, which starts the download again.
                    val contentIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    builder.setContentIntent(contentIntent)
                }
            }
            result == null -> {
                // Truncates toward zero: 37.8f draws a bar at 37 of 100 and text ending in 37%.
                val intProgress = progress.toInt()
                builder.setProgress(100, intProgress, false)
                builder.setContentText(getString(R.string.download_progress) + intProgress + "%")
                builder.setAutoCancel(false)
                builder.setOngoing(true)
            }//下载中
            else -> {
                builder.setContentText(ResourceHelper.getString(R.string.download_apk_install))
                builder.setAutoCancel(true)
                builder.setOngoing(false)
                // The install intent expects the APK to be in the download folder under
                // result.name.
                val apkFile = File(StoragePaths.getDownloadPath(), result.name)
                val contentIntent = PendingIntent.getActivity(this, 0, ApkInstallUtil.installIntent(apkFile), PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setContentIntent(contentIntent)
            }//下载完成
        }
        // Every state reuses NOTIFICATION_ID, so each call replaces the previous notification
        // instead of adding another.
        notify.notify(NOTIFICATION_ID, builder.build())
    }

    private fun downloadApk(downloadData: NLive<DownloadResult>) {
        execute = true
        progressNotify(0f, null)
        // bind connects the result of the download call to downloadData, whose observers then
        // drive the notification and the events.
        bind(getNet().create(CheckAppVersionApi::class).downloadApk(url), downloadData)
    }

    companion object {
        const val MAX_PROGRESS = 100f
        const val ERROR_PROGRESS = -1f

        const val ACTION_CANCEL = 0
        const val ACTION_DOWNLOAD = 1

        private const val CHANNEL_ID = "0"
        private const val CHANNEL_NAME = "channel_name"

        private const val NOTIFICATION_ID = Int.MIN_VALUE
    }
}
