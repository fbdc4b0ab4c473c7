/*
 * Draws a TextView's text itself so that lines are stretched to the full content width, except the
 * layout's last line and lines ending in a newline. When the text contains a character the emoji
 * pattern matches, it falls back to the standard drawing. onDraw walks the layout's lines,
 * advancing the shared baseline field mLineY by a line height derived from the font metrics. It
 * hands each line to drawScaledText, which draws the line one character at a time and adds an
 * equal gap after each character, with paragraph indents and leading full-width spaces drawn as
 * units first.
 */
package lxtx.richeditor.align

import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.BreakIterator
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil

/**
 * 功能描述: 使用canvas强制两端对齐TextView
 */
open class AlignTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    private val iterator = BreakIterator.getWordInstance(Locale.US)
    private var mViewWidth: Int = 0
    private var mLineY: Int = 0
    private var textHeight: Int = 0

    /**
     * 绘制确定宽度的文字
     * @param canvas 画布
     * @param lineStart 文字块中该行的开始字符索引
     * @param lineText 文字
     * @param lineWidth 行宽
     * @param indexLine 行索引
     * @param isScale 是否缩放处理
     */
    private fun drawScaledText(canvas: Canvas, lineStart: Int, lineText: String, lineWidth: Float, indexLine: Int, isScale: Boolean) {
        var line = lineText
        var x = paddingLeft.toFloat()
        //如果是段落的起始一行则段落左侧缩进两个汉字宽度距离再进行绘制
        if (isFirstLineOfParagraph(lineStart, line)) {
            canvas.drawText(TWO_CHINESE_BLANK, x, mLineY.toFloat(), paint)
            val toCount = StaticLayout.getDesiredWidth(TWO_CHINESE_BLANK, paint)
            //抹掉该行行首的缩进字符
            x += toCount
            // Drops the two indent characters that were drawn above as blanks.
            line = line.substring(2)
        }
        //行首已单独绘制的字符数
        var tox = 0
        //如果行首是两个全角空格时则需要手动移位处理
        if (line.length > 2 && line[0] == '\u3000' && line[1] == '\u3000') {
            val chineseBlank = line.substring(0, 2)
            val blankWidth = StaticLayout.getDesiredWidth(chineseBlank, paint)
            canvas.drawText(chineseBlank, x, mLineY.toFloat(), paint)
            x += blankWidth
            tox = 2
        }
        //字符间额外增加的间距
        var d: Float = 0f
        if (isScale) {
            // Spreads the leftover width over the gaps between characters; e.g. a content width of
            // 300, a measured width of 280 and an 11-character line give d = 20 / 10 = 2 pixels.
            d = (mViewWidth - lineWidth) / (line.length - 1)
        }
        iterator.setText(line)
        var start = tox
        // Characters are drawn from start up to each word boundary; start only moves forward when
        // the boundary lies past it, so indent characters already drawn (tox) are not drawn again.
        var end = iterator.first()
        var next = iterator.next()
        while (next != BreakIterator.DONE) {
            for (i in start until end) {
                val tempText = line[i].toString()
                //测量出该字符的宽度
                val getCount = StaticLayout.getDesiredWidth(tempText, paint)
                //对当前字符进行绘制
                canvas.drawText(tempText, x, mLineY.toFloat(), paint)
                //不断增加步长，步长位于两个字符的中间
                x += getCount + d
            }
            if (end > start) {
                start = end
            }
            end = next
            next = iterator.next()
        }
        // Draws the final word, which the loop above leaves undrawn because it stops as soon as
        // the iterator returns DONE.
        for (i in start until line.length) {
            val tempText = line[i].toString()
            val getCount = StaticLayout.getDesiredWidth(tempText, paint)
            canvas.drawText(tempText, x, mLineY.toFloat(), paint)
            x += getCount + d
        }
    }

    //判断文本中是否含有emoji
    private fun hasEmoji(content: CharSequence): Boolean {
        val pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]")
        return pattern.matcher(content).find()
    }

    /**
     * A line with more than three characters that begins with two spaces counts as a paragraph
     * start; the caller then draws those two as TWO_CHINESE_BLANK and strips them.
     */
    private fun isFirstLineOfParagraph(
            lineStart: Int, line: String): Boolean {
        return line.length > 3 && line[0] == ' ' && line[1] == ' '
    }

    /**
     * Only lines that do not end in a newline are stretched, so a paragraph's final line keeps its
     * natural spacing; null or empty input returns false.
     */
    private fun needScale(content: String?): Boolean {
        if (content == null || content.isEmpty()) {
            return false
        }

        //最后已回车结束则不需要缩放
        return content[content.length - 1] != '\n'
    }


    override fun onDraw(canvas: Canvas) {
        val text: CharSequence = this.text
        if (hasEmoji(text)) {
            super.onDraw(canvas)
        } else {
            paint.color = currentTextColor
            paint.drawableState = drawableState
            // Content width the stretched lines must fill, recomputed on every draw.
            mViewWidth = measuredWidth - paddingLeft - paddingRight
            mLineY = paddingTop
            // The first baseline is placed one text size below the top padding.
            mLineY += textSize.toInt()
            val layout = this.layout
            if (layout != null) {
                val fontMetrics = paint.fontMetrics
                // Line height is the font's ascent-to-descent span rounded up, then scaled by the
                // layout's spacing; e.g. ascent -28 and descent 7 give 35, and a multiplier of 1.2
                // with no extra spacing gives 42.
                textHeight = ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toInt()
                textHeight = (textHeight * layout.spacingMultiplier + layout.spacingAdd).toInt()
                for (i in 0 until layout.lineCount) {
                    val lineStart = layout.getLineStart(i)
                    val lineEnd = layout.getLineEnd(i)
                    val width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                    val line = text.subSequence(lineStart, lineEnd).toString()
                    // The last line of the layout is never stretched.
                    if (i < layout.lineCount - 1) {
                        if (needScale(line)) {
                            drawScaledText(canvas, lineStart, line, width, i, true)
                        } else {
                            drawScaledText(canvas, lineStart, line, width, i, false)
                        }
                    } else {
                        drawScaledText(canvas, lineStart, line, width, i, false)
                    }
                    // Moves the baseline down one line height, so the lines must be drawn in
                    // order.
                    mLineY += textHeight
                }
            }
        }
    }

    companion object {
        private const val TWO_CHINESE_BLANK = "  "
    }
}
