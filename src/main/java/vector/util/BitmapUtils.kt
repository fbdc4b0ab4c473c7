/*
 * Decodes images in two passes, sizes first and pixels second, and reads the EXIF orientation tag
 * as a rotation in degrees.
 */
package vector.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import vector.ext.calcSampleSize

/**
 * Reading pictures from files.
 */
object BitmapUtils {

    /** The picture at [path] decoded no larger than needed for [reqWidth] x [reqHeight]; null when unreadable. */
    fun decodeFileSampled(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        // The first pass only fills the picture's width and height into options; no pixels are
        // decoded.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, this)
        }
        // The sample size comes from those bounds and the requested size; the second pass decodes
        // at it.
        options.inSampleSize = options.calcSampleSize(reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /** How many degrees (0, 90, 180, 270) the camera turned the picture at [path], by its EXIF data. */
    fun readExifRotation(path: String): Int = try {
        // Flipped and transposed orientations fall to 0, and so does an unreadable file, through
        // the catch.
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }
}
