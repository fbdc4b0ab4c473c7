package lxtx.cl.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.DialogUpdateAppBinding
import lxtx.cl.model.VersionInfoModel
import vector.callback.BindingFactory
import vector.util.ResourceHelper

class UpdateAppDialog(context: Context) : BaseDialog(context) {

    val contentLive = LiveString()

    val updateLive = LiveString()

    val progressLive = LiveInt()

    val updateEnableLive = LiveBool()

    /**
     * When false, the update click leaves the dialog open so it can go on showing progress.
     */
    var isDismissDialog = true

    var downloadIng = LiveBool(false)

    private var onDownload: (() -> Unit)? = null


    override fun createBinding(): ViewDataBinding =
        DialogUpdateAppBinding.inflate(layoutInflater).apply {
            model = this@UpdateAppDialog
        }

    override fun flowOfSetup() {
        updateLive.value = ResourceHelper.getString(R.string.update_dialog_now)
        enableUpdate(true)
    }

    fun cancelDialog() = BindingFactory.onClick {
        cancel()
    }

    fun update() = BindingFactory.onClick {
        onDownload?.invoke()
        // The registered action runs before the dismiss.
        if (isDismissDialog) dismiss()
    }

    fun toDownload(block: () -> Unit) {
        onDownload = block
    }

    fun enableUpdate(isEnable: Boolean) {
        updateEnableLive.value = isEnable
    }

    // -1 marks a failed download
    fun updateProgress(progress: Float) {
        if (progress == -1f) {
            updateLive.value = ResourceHelper.getString(R.string.download_error_retry)
            enableUpdate(true)
        } else {
            // For example 42.7 is shown as 42, and exactly 100 picks the success label.
            progressLive.value = progress.toInt()
            enableUpdate(false)
            updateLive.value =
                if (progress == 100F) ResourceHelper.getString(R.string.download_success)
                else ResourceHelper.getString(R.string.download_progress)
            // The check avoids writing the same value again on every progress step.
            if (downloadIng.value != true) downloadIng.value = true
        }
    }

    fun setUpdateContent(version: VersionInfoModel) {
        // The version name gets a "V" prefix and fills the format's placeholder, and the
        // description is appended after it.
        contentLive.value =
            String.format(ResourceHelper.getString(R.string.update_dialog_version), "V" + version.versionName) + version.description
    }
}
