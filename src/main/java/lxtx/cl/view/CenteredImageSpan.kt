/*
 * Draws the span's drawable centred on the text's ascent-to-descent band instead of sitting on the
 * baseline.
 */
package lxtx.cl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(context: Context, res: Int) : ImageSpan(context, res) {

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val b: Drawable = drawable
        paint.fontMetricsInt.run {
            // With baseline y=100, ascent -30 and descent 8, this gives m=(108+70)/2=89; a
            // drawable with bounds.bottom 20 then gets t=79.
            val m = (y + descent + y + ascent) / 2
            val t = m - b.bounds.bottom / 2
            canvas.save()
            canvas.translate(x, t.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
    }
}
