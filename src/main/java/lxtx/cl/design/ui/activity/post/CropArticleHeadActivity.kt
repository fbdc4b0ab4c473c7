/*
 * Lets the user crop an image and returns the saved crop's file path. On setup, a filePath that
 * URLUtil accepts as a URL is first copied through the content resolver into a local file named by
 * timestamp. The image is then decoded, bounded by screen size, into a circle-cornered crop view.
 * Save writes the crop as a JPEG and returns its path with RESULT_OK; cancel finishes with no
 * result.
 */
package lxtx.cl.design.ui.activity.post

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import java.io.File
import vector.design.ui.activity.SimpleActivityEx as BaseSimpleActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.CropArticleHeadBinding
import app.util.StoragePaths
import app.util.StreamUtil
import lxtx.cl.view.copper.CropImageView
import vector.DensitySuffix
import vector.display.AppContext
import vector.ext.view.onClick
import vector.ext.view.bindView
import vector.ext.saveBitmap
import vector.screen.ScreenHelper
import vector.util.BitmapUtils

@Creator()
class CropArticleHeadActivity : BaseSimpleActivity() {

    companion object {
        /**
         * Intent extra key under which the saved crop's path is returned.
         */
        const val CROP_RESULT = "crop_result"
    }

    /**
     * Either a plain file path, which is decoded directly, or a URL string, which is opened
     * through the content resolver.
     */
    @Arg
    var filePath: String = ""

    private val ivClipView: CropImageView by bindView(R.id.clip_iv_image_view)
    private val tvSave: TextView by bindView(R.id.article_crop_tv_save)
    private val ivCancel: ImageView by bindView(R.id.article_crop_iv_cancel)

    override fun createBinding(): ViewDataBinding {
        return CropArticleHeadBinding.inflate(layoutInflater)
    }

    override fun flowOfSetup() {
        bindClick()
        val localPath = if (URLUtil.isValidUrl(filePath)) {
            copyToLocal().absolutePath
        } else {
            filePath
        }
        ivClipView.run {
            setBorderCorner(CropImageView.CropShape.CIRCLE)
            setGuidelines(CropImageView.Guidelines.ON)
            // Decoding is bounded by screen width and height, so very large sources are not loaded
            // at full size.
            setImageBitmap(
                BitmapUtils.decodeFileSampled(
                    localPath,
                    ScreenHelper.screenWidth(),
                    ScreenHelper.height()
                )
            )
            // Both sides use the same dp conversion, so the crop frame keeps a 330:150 ratio on
            // any density.
            setAspectRatio(AppContext.get().dp(330), AppContext.get().dp(150))
        }
    }

    private fun bindClick() {
        tvSave.onClick {
            // The name is the current milliseconds plus the JPEG suffix, so two saves in the same
            // millisecond would share one file.
            val destFile = File(StoragePaths.getBasePath2(), System.currentTimeMillis().toString() + DensitySuffix.JPEG.suffix)
            ivClipView.croppedImage.saveBitmap(destFile, 100, Bitmap.CompressFormat.JPEG)
            // The path is put on the activity's own launch intent, which is then handed back as
            // the result data.
            setResult(RESULT_OK, intent.putExtra(CROP_RESULT, destFile.path))
            finish()
        }
        ivCancel.onClick {
            finish()
        }
    }

    // Copies the content behind filePath into a local file so it can be decoded from disk.
    private fun copyToLocal(): File {
        // Uses the same timestamp naming as the save, in the same base directory.
        val destFile = File(StoragePaths.getBasePath2(), System.currentTimeMillis().toString() + DensitySuffix.JPEG.suffix)
        return destFile.also {
            StreamUtil.copyDescriptorTo(contentResolver.openFileDescriptor(Uri.parse(filePath), "r"), destFile)
        }
    }
}
