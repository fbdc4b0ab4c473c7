package lxtx.cl.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import vector.network.photo.PhotoView

/**
 * The picture being cropped: it can be zoomed and moved under the crop square, and [crop] cuts
 * what shows inside that square.
 */
class ClipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PhotoView(context, attrs) {

    init {
        enable()
    }

    /** What the view shows in the square at [x], [y] of [width] x [height] pixels. */
    fun crop(x: Int, y: Int, width: Int, height: Int): Bitmap {
        val shown = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        draw(Canvas(shown))
        return Bitmap.createBitmap(shown, x.coerceAtLeast(0), y.coerceAtLeast(0),
            width.coerceAtMost(this.width), height.coerceAtMost(this.height))
    }
}
