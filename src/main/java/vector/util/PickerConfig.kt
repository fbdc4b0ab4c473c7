/*
 * SharePicker is made through share, given a dialog, then shown. show reads the dialog's picture
 * path, wraps it in a provider URI and starts the system chooser.
 */
package vector.util

import android.content.Intent
import androidx.core.content.FileProvider
import lxtx.cl.dialog.ShareDialogBuilder
import java.io.File

/**
 * The system's share picker: [share] hands a share sheet's picture (a file of the app's own
 * storage) to the apps that take one, through the app's file provider, and closes the sheet.
 */
object PickerConfig {

    fun share() = SharePicker()

    class SharePicker {
        private var dialog: ShareDialogBuilder? = null

        fun setDialog(dialog: ShareDialogBuilder) = apply { this.dialog = dialog }

        fun show() {
            // Without a dialog, or when its path is not an existing file, show does nothing and
            // the sheet stays open.
            val dialog = dialog ?: return
            val context = dialog.context
            val file = File(dialog.imagePath)
            if (!file.isFile) return
            val uri = FileProvider.getUriForFile(context, context.packageName + ".vector.fileprovider", file)
            val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK lets the chooser start from the dialog's context even when that context is
            // not an activity.
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            dialog.dismiss()
        }
    }
}
