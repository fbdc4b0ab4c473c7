/*
 * Builds a content URI for the target file through the app's file provider and asks a camera app
 * to write the picture there.
 */
package vector.util

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * The camera app.
 */
object CameraUtil {
    /**
     * Opens the camera to take a picture into the file at [path] (in the app's own storage); the
     * activity hears of it in onActivityResult under [requestCode].
     */
    fun takePhoto(activity: Activity, path: String, requestCode: Int) {
        // The folder must exist before the camera app can create the file.
        val file = File(path).apply { parentFile?.mkdirs() }
        // The authority must match the provider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".vector.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }
}
