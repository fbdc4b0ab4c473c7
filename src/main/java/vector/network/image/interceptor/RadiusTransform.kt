/*
 * Draws the source through a clamped BitmapShader into a new ARGB_8888 bitmap of the same size.
 * Only the rounded rectangle is painted, so the corners stay transparent.
 */
package vector.network.image.interceptor

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import vector.network.image.transform.BitmapTransform

/**
 * Rounds the corners of a bitmap by [radius] pixels.
 */
class RadiusTransform(private val radius: Int) : BitmapTransform {
    override fun transform(srcBmp: Bitmap): Bitmap {
        // The source bitmap is left as it is; a radius of 0 gives a plain copy.
        val result = Bitmap.createBitmap(srcBmp.width, srcBmp.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(srcBmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(result).drawRoundRect(RectF(0f, 0f, srcBmp.width.toFloat(), srcBmp.height.toFloat()),
            radius.toFloat(), radius.toFloat(), paint)
        return result
    }
}
