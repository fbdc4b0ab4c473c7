/*
 * Measures itself from the text size, the gap and the letter count, then splits its actual height
 * evenly into rows for both drawing and touch. A touch maps its y to a row, remembers that row for
 * the highlight, redraws and reports the letter; lifting or cancelling clears the highlight.
 */
package vector.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A column of letters (an index); touching or dragging over it tells which letter is under the
 * finger.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var letters: Array<String> = emptyArray()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** Space between two letters, in pixels. */
    var gap: Int = 0

    var onTouchLetter: ((position: Int, letter: String, touching: Boolean) -> Unit)? = null

    /** Colour of the letter under the finger; null keeps the paint's. */
    var touchedColor: Int? = null

    private var touched = -1

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private fun rowHeight(): Float = if (letters.isEmpty()) 0f else height.toFloat() / letters.size

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (paint.textSize * 1.5f).toInt() + paddingLeft + paddingRight
        // E.g. 26 letters, 30-pixel text and a 10-pixel gap ask for 1040 pixels plus padding.
        val height = ((paint.textSize + gap) * letters.size).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val row = rowHeight()
        val color = paint.color
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == touched) touchedColor ?: color else color
            // Centres each letter in its row: ascent is negative, so subtracting half of ascent
            // plus descent moves the baseline down to the middle.
            canvas.drawText(letter, width / 2f, row * i + row / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
        // The base colour is put back so the next draw starts from it.
        paint.color = color
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        // E.g. height 520 with 26 letters gives 20-pixel rows, so y = 105 is index 5; drags above
        // or below clamp to the first or last letter.
        val index = (event.y / rowHeight()).toInt().coerceIn(0, letters.size - 1)
        val touching = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        touched = if (touching) index else -1
        invalidate()
        onTouchLetter?.invoke(index, letters[index], touching)
        return true
    }
}
