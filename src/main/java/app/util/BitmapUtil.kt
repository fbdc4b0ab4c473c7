/*
 * Saves bitmaps to files and captures views as bitmaps. getResizePath re-encodes only photos whose
 * shorter side exceeds MAX_RATIO. It decodes a sampled copy, applies the EXIF rotation, and saves
 * a JPEG in the StoragePaths pictures directory at a quality picked by getQuality. The capture
 * helpers draw a ScrollView's full content or return a ViewGroup's drawing cache. savePicture
 * writes a bitmap into a given folder and can also add it to the album.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup
import android.widget.ScrollView
import vector.DensitySuffix
import vector.ext.drawOnBitmap
import vector.ext.rotateBitmap
import vector.ext.saveBitmap
import vector.ext.saveToAlbum
import vector.util.BitmapUtils
import vector.util.ResourceHelper
import java.io.ByteArrayOutputStream
import java.io.File

object BitmapUtil {

    /**
     * This is a pixel threshold on the shorter side; images at or below it keep their original
     * path.
     */
    private const val MAX_RATIO = 2000

    /**
     * This is the target size in KB that getQuality tries to bring the JPEG down to.
     */
    private const val MAX_SIZE = 2048

    /**
     * 压缩相册图片
     * @param photoPath String
     * @param reqWidth Int
     * @param reqHeight Int
     * @return String
     */
    fun getResizePath(photoPath: String, reqWidth: Int = 1080, reqHeight: Int = 1920): String {
        val options = ResourceHelper.getBitmapOptions(photoPath)
        // For example, a 3000x4000 photo has min 3000, which is above 2000, so it is resized; a
        // 1500x4000 photo is returned unchanged.
        val min = options.outWidth.coerceAtMost(options.outHeight)
        if (min <= MAX_RATIO) return photoPath
        // If sampled decoding yields null, the original path is returned as is.
        var bitmap = BitmapUtils.decodeFileSampled(photoPath, reqWidth, reqHeight) ?: return photoPath
        val degree = BitmapUtils.readExifRotation(photoPath)
        if (degree > 0) {
            bitmap = bitmap.rotateBitmap(degree)
        }
        // The current millisecond timestamp names the file.
        val filename = System.currentTimeMillis().toString() + DensitySuffix.JPEG.suffix
        val file = File(StoragePaths.getBasePath2(), filename)
        bitmap.saveBitmap(
            file,
            getQuality(bitmap),
            Bitmap.CompressFormat.JPEG
        )
        return file.path
    }


    /**
     * Encodes at quality 100 and lowers it by 10 until the output is at most limit KB. For
     * example, 3.1 MB at 100 and 1.9 MB at 90 gives 90. A null bitmap yields 100. The encoded
     * bytes are thrown away, and the caller passes only the number on to saveBitmap.
     */
    private fun getQuality(
        bitmap: Bitmap?,
        limit: Int = MAX_SIZE
    ): Int {
        val outputStream = ByteArrayOutputStream()
        var quality: Int = 100
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            while (outputStream.toByteArray().size / 1024 > limit) {
                outputStream.reset()
                quality -= 10  // 可调整步长
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }
        }
        return quality
    }

    /**
     * 截屏ScrollView的信息
     */
    fun getScrollViewBitmap(s: ScrollView): Bitmap {
        lateinit var bitmap: Bitmap
        var h = 0
        // 获取整个的ScrollView的高度
        for (i in 0 until s.childCount) {
            h += s.getChildAt(i).height
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(s.width, h, Bitmap.Config.RGB_565)
        return bitmap.drawOnBitmap {
            s.draw(this)
        }
    }

    /**
     * 截屏ViewGroup
     */
    fun loadBitmapFromViewBySystem(v: ViewGroup): Bitmap {
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        // The returned bitmap is the view's own drawing cache, not a copy made here.
        return v.drawingCache
    }

    fun savePicture(b: Bitmap, fileName: String, cachePath: File, saveToMediaStore: Boolean = false): String? {
        // The file name is fileName plus the JPEG suffix, written into cachePath.
        val file = File(cachePath, "$fileName${DensitySuffix.JPEG.suffix}")
        // The file is written first; with saveToMediaStore it is then added to the media store.
        b.saveBitmap(file)
        if (saveToMediaStore) {
            file.saveToAlbum()
        }
        return file.absolutePath
    }

    /**
     * 获取圆角图片
     */
    private fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap {
        val output =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(output)

        // 使用抗锯齿
        val paint = Paint().apply {
            isAntiAlias = true
        }
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        // 圆角大小
        val roundPx = 24f
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -0x10000
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

        // SRC_IN keeps source pixels only where the rounded rectangle was just drawn, which cuts
        // off the 24px corners. The mask must be drawn before this step.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }
}
