package lxtx.cl.image

import android.graphics.Bitmap
import vector.network.image.transform.BitmapTransform

/**
 * 裁剪图片
 */
class CropTransform(
        /**
         * 目标图片宽度
         */
        private val targetWidth: Int,
        /**
         * 目标图片高度
         */
        private val targetHeight: Int
) : BitmapTransform {

    override fun transform(srcBmp: Bitmap): Bitmap {
        val originWidth = srcBmp.width
        val originHeight = srcBmp.height
        // Example: a 1000-pixel-wide source cut to width 500 gives scaleWidth 2.
        val scaleWidth = originWidth.toFloat() / targetWidth   //比例
        val scaleHeight = targetHeight * scaleWidth         //在原图上, 待获取图片高
        val ratioHeight = (originHeight - scaleHeight) / 2  //原图总高 减去 待获取图片高, 再取一半
        // The crop width is the source width, and the crop must stay inside
        // srcBmp or createBitmap throws.
        return Bitmap.createBitmap(srcBmp, 0, ratioHeight.toInt(), originWidth, scaleHeight.toInt(), null, false)
    }
}
