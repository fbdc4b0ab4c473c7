/*
 * An ImageSpan for emoticons that centres its bitmap vertically in the line and reports the
 * emotion name as its source. getSize rewrites the font metrics around the drawable's height so
 * the line leaves room for it. draw then offsets the drawable to the middle of the line's
 * top-to-bottom range.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class EmotionImageSpan(
    context: Context,
    bitmap: Bitmap,
    private val emotionName: String
) :
    ImageSpan(context, bitmap) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        // This centres the drawable in the line: with top 0, bottom 60 and a 40px drawable, transY
        // = (60-40)/2 = 10.
        val transY = top + (bottom - top - d.bounds.bottom) / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) {
            val d = this.drawable
            val rect = d.bounds
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            // Metrics are half the drawable height, shifted by a quarter of the font height. A
            // 40px drawable with font height 20 gives ascent and top -25, descent and bottom 15.
            val drHeight = (rect.bottom - rect.top) / 2
            val centerY = drHeight - fontHeight / 4
            val halfY = drHeight + fontHeight / 4
            val halfYV = -halfY
            fm.ascent = halfYV
            fm.top = halfYV
            fm.bottom = centerY
            fm.descent = centerY
            // The span's width is the drawable's right bound; when fm is null, the superclass
            // measures the span instead.
            return rect.right
        }
        return super.getSize(paint, text, start, end, fm)
    }

    /**
     * Returning the name lets code reading the span recover the bracketed text it replaces.
     */
    override fun getSource(): String {
        return emotionName
    }
}
