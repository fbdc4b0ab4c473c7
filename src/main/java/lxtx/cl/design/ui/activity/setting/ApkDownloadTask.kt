/*
 * Starts the APK download for a version model and connects bus events to the update dialog. Events
 * keyed 40 pass a Float tag to updateProgress, 42 installs the downloaded file and closes the
 * dialog, and 41 locks the dialog open and passes -1 as progress. The three subscriptions are
 * registered on every call, whether or not the model has a URL.
 */
package lxtx.cl.design.ui.activity.setting

import log.Logger
import app.config.RxBus
import lxtx.cl.dialog.UpdateAppDialog
import lxtx.cl.model.DownloadResult
import lxtx.cl.model.VersionInfoModel
import lxtx.cl.service.DownloadApkServiceCreator

internal class ApkDownloadTask(private val dialog: UpdateAppDialog, private val activity: SecuritySettingsActivity, private val model: VersionInfoModel) : () -> Unit {

    override fun invoke() {
        download()
    }

    fun download() {
        //开始下载
        model.url?.let {
            val intent =
                    DownloadApkServiceCreator
                            .create(1)
                            .url(it)
            intent.start(activity)

            // A nonzero force keeps the dialog from dismissing; this runs only when a URL exists.
            dialog.isDismissDialog = model.force == 0
        }

        RxBus.instance.with(activity).take(40).subscribe {
            val tag = it.tag
            if (tag is Float) {
                dialog.updateProgress(tag)
            }
        }

        RxBus.instance.with(activity).take(42).subscribe {
            Logger.debug("---bus 下载成功了---")
            val tag = it.tag
            if (tag is DownloadResult) {
                DownloadApkServiceCreator
                        .create(0)
                        .start(activity)

                activity.viewModel.installApk(tag.name)
            }
            // Dismissal happens on every 42 event, even when the tag is not a DownloadResult and
            // nothing is installed.
            dialog.dismiss()
        }

        RxBus.instance.with(activity).take(41).subscribe {
            dialog.isDismissDialog = false
            dialog.updateProgress(-1f)
        }
    }

}
