/*
 * Draws a bitmap in place of the spanned text and keeps a mutable content string beside it.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import vector.AppState.appContext

class BitmapTextSpan(
    var content: String,
    private var bmp: Bitmap
) : DynamicDrawableSpan() {
    override fun getDrawable(): Drawable {
        val bitmapDrawable = BitmapDrawable(appContext.resources, bmp)
        // Bounds use the bitmap's pixel size, which sets the span's width and height.
        bitmapDrawable.setBounds(0, 0, bmp.width, bmp.height)
        return bitmapDrawable
    }
}
