/*
 * A Glide bitmap transformation that circle-crops to a square of the smaller output side, then
 * strokes a ring inside its edge. The cache key, equals and hashCode all use width and color, so
 * Glide's caches keep the variants apart.
 */
package vector.network.image.glide.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops to a circle and draws a ring of [width] pixels in [color] round it (none for width 0).
 */
class CircleTransformation(private val width: Int, private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        if (width <= 0) return circle
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = width.toFloat()
            color = this@CircleTransformation.color
        }
        // The stroke is centred on the path, so the circle is drawn width/2 inward. A 200 px
        // bitmap with width 8 gives radius 100, drawn at 96, and the ring fills 92 to 100.
        val radius = minOf(circle.width, circle.height) / 2f
        Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius - width / 2f, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("vector.circle.$width.$color".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is CircleTransformation && other.width == width && other.color == color

    override fun hashCode(): Int = 31 * width + color
}
