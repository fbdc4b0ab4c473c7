/*
 * Checks that parseEmotions puts an EmotionImageSpan on each known tag, Chinese or English, and
 * none on an unknown bracketed word. The spans are read back as the text they cover.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Emotion tags in a post's text turn into their images; other bracketed text stays plain. */
@RunWith(RobolectricTestRunner::class)
class EmotionTextUtilTest {

    @Test
    fun knownTagsGetAnImageSpan() {
        val text = EmotionTextUtil.parseEmotions("hi[微笑] and [smile], not [nope]")
        val spans = text.getSpans(0, text.length, EmotionImageSpan::class.java)
        assertEquals(listOf("[微笑]", "[smile]"), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
    }
}
