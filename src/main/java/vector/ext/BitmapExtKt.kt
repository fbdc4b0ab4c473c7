/*
 * Copies a bitmap, as ARGB_8888 when its config is unknown, and masks it by drawing a stretched
 * mask over a copy with a Porter-Duff mode.
 */
package vector.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** A mutable copy of the bitmap. */
fun Bitmap.copyBitmap(): Bitmap = copy(config ?: Bitmap.Config.ARGB_8888, true)

/**
 * The bitmap cut to the opaque part of [mask] (scaled to its size), or to the transparent part
 * when [inverted]; a missing mask leaves it as it is.
 */
fun Bitmap.applyMask(mask: Bitmap?, inverted: Boolean = false): Bitmap {
    mask ?: return this
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(this, 0f, 0f, null)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN keeps the picture where the mask has alpha, and DST_OUT keeps it where the mask
        // has none.
        xfermode = PorterDuffXfermode(if (inverted) PorterDuff.Mode.DST_OUT else PorterDuff.Mode.DST_IN)
    }
    // A 100x100 mask on a 400x300 picture is first stretched to 400x300.
    canvas.drawBitmap(Bitmap.createScaledBitmap(mask, width, height, true), 0f, 0f, paint)
    return result
}
