/*
 * Builds spans from text. buildEmotionSpan and parseEmotions attach EmotionImageSpan images to
 * emotion names found by EmotionUtils.getEmotionBitmap. textToSpan renders a name into a bitmap
 * with a 16dp paint and wraps it in a BitmapTextSpan. parseEmotions keeps the original text and
 * only overlays spans, so tokens without a bitmap stay readable as plain text.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import lxtx.cl.app.R
import vector.AppState
import vector.display.DimensFactory
import vector.util.ResourceHelper
import java.util.regex.Pattern

object EmotionTextUtil {

    /**
     * This matches the shortest bracketed run with no inner brackets, such as "[smile]" in "hi
     * [smile]!". In "[[a]" it matches only "[a]".
     */
    private const val EMOTION_REGEX = "\\[[^\\[\\]]+?\\]"

    /** 构建表情 */
    @Throws(Exception::class)
    fun buildEmotionSpan(emotionName: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        // 获取需要插入表情的位置bitmap
        val bitmap = EmotionUtils.getEmotionBitmap(emotionName)
        // If no bitmap exists for the name, an empty builder is returned rather than the plain
        // name.
        if (bitmap != null) {
            val imageSpan = EmotionImageSpan(AppState.appContext, bitmap, emotionName)
            // The span covers exactly the appended name. EXCLUSIVE_EXCLUSIVE keeps text typed at
            // either edge out of the span.
            ssb.append(emotionName).setSpan(
                imageSpan,
                ssb.length - emotionName.length,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ssb
    }

    /**
     * 文本转成span
     * @param name String
     * @return SpannableString
     */
    fun textToSpan(name: String): SpannableString {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.apply {
            textSize = DimensFactory.get().dp(16).toFloat()
            color = ResourceHelper.getColor(R.color.color_0091ff)
        }
        val rect = Rect()
        paint.getTextBounds(name, 0, name.length, rect)
        val width = paint.measureText(name).toInt()
        // Width is the text's advance, and height is its glyph bounds height. Drawing the baseline
        // at height - rect.bottom places the lowest glyph pixel on the bottom row and the highest
        // on row 0.
        val height = rect.height()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawText(
            name,
            rect.left.toFloat(),
            (height  - rect.bottom).toFloat(),
            paint
        )

        val spanString = SpannableString(name).apply {
            setSpan(BitmapTextSpan(name,bitmap), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    fun parseEmotions(content: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(content)
        val matcher = Pattern.compile(EMOTION_REGEX).matcher(content)
        while (matcher.find()) {
            val name = matcher.group()
            // 获取需要插入表情的位置bitmap
            if (EmotionUtils.getEmotionBitmap(name) != null) {
                val bitmap = EmotionUtils.getEmotionBitmap(name)
                val start = matcher.start()
                val end = matcher.end()
                val imageSpan = bitmap?.let { EmotionImageSpan(AppState.appContext, it, name) }
                // Match offsets from content apply directly to ssb, because ssb starts as a copy
                // of content.
                ssb.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return ssb
    }
}
