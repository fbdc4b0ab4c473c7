/*
 * Builds a RichEditor whose adapter supplies DeletableEditText fields and FrameLayout image
 * blocks, then loads an article into it. The article is an EditData list made JSON by
 * ConvertDataUtil and set as editor.text. getEditData, getLocalImagePath and isNotEmpty read it
 * back. describe flattens each piece to tag, value, width and height, so lists are compared on
 * those fields alone. The last test covers RichView's urlColor on links already shown.
 */
package lxtx.richeditor

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import lxtx.richeditor.model.Attrs
import lxtx.richeditor.model.EditData
import lxtx.richeditor.util.ConvertDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RichEditorTest {

    /**
     * An image block holds a RichImageAble view under imageId, and the editor reads the image's
     * url and size from it.
     */
    private class ImageBlock(context: Context) : View(context), RichImageAble {
        override var urlOrPath = ""
        override var imageWidth = 0
        override var imageHeight = 0
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * generateViewId gives ids that don't clash with other views, so the lookups by imageId and
     * deleteId find these children.
     */
    private val imageId = View.generateViewId()
    private val deleteId = View.generateViewId()

    private fun editor() = RichEditor(context).apply {
        richEditorAdapter = object : RichEditorAdapter() {
            override fun createEditText(): EditText = DeletableEditText(context)

            override fun createImageLayout(urlOrPath: String, width: Int, height: Int) = FrameLayout(context).apply {
                addView(ImageBlock(context).apply { id = imageId })
                addView(View(context).apply { id = deleteId })
            }

            override fun getImageViewId() = imageId

            override fun getDeleteViewId() = deleteId
        }
    }

    /**
     * Only a piece given a width gets attrs, so text and br pieces keep null attrs, as describe
     * expects.
     */
    private fun piece(tag: String, value: String, width: Int? = null, height: Int? = null) = EditData().apply {
        this.tag = tag
        this.value = value
        if (width != null) attrs = Attrs().apply { this.width = width.toString(); this.height = height.toString() }
    }

    private fun List<EditData>.describe() = map { listOf(it.tag, it.value, it.attrs?.width, it.attrs?.height) }

    @Test
    fun textAndImagesSurviveTheTripThroughTheEditor() {
        // Seven pieces: two spans split by a br, a br, a 100×50 image, a br, and a final span.
        val article = listOf(
            piece("span", "first line"), piece("br", "br"), piece("span", "second"),
            piece("br", "br"), piece("img", "https://example.com/a.png", 100, 50), piece("br", "br"),
            piece("span", "after")
        )
        val editor = editor()
        editor.text = ConvertDataUtil.editDataList2Json(article)

        // text before the image stays one field, the image its own block, the text after it a field
        assertEquals(3, editor.childCount)
        // The br between the first two spans becomes a newline inside the one field.
        assertEquals("first line\nsecond", (editor.getChildAt(0) as EditText).text.toString())
        // Reading back yields all seven pieces again, the br pieces around the image included.
        assertEquals(article.describe(), editor.getEditData().describe())
        // a remote image is not a local one to upload
        assertEquals(emptyList<String>(), editor.getLocalImagePath())
    }

    @Test
    fun anEmptyEditorGivesOneEmptyTextPiece() {
        // An empty editor still yields one span with empty value and no attrs, not an empty list.
        assertEquals(listOf(listOf("span", "", null, null)), editor().getEditData().describe())
    }

    @Test
    fun anImageSizedInFractionsLoadsAndCountsAsContentWhenTheTextAboveIsCleared() {
        val image = piece("img", "https://example.com/a.png").apply { attrs = Attrs().apply { width = "100.5"; height = "50.5" } }
        val editor = editor()
        editor.text = ConvertDataUtil.editDataList2Json(listOf(piece("span", "first"), piece("br", "br"), image))

        // Widths and heights of 100.5 and 50.5 come back as "100" and "50", with the fraction
        // dropped.
        assertEquals(listOf("100", "50"), editor.getEditData().first { it.tag == "img" }.let { listOf(it.attrs?.width, it.attrs?.height) })
        (editor.getChildAt(0) as EditText).setText("")
        // The image alone keeps the editor non-empty after the only text field is cleared.
        assertTrue(editor.isNotEmpty())
    }

    @Test
    fun aNewLinkColorRecolorsTheLinksAlreadyShown() {
        val view = RichView(context)
        view.text = "see <a href=\"https://example.com/a\">this</a>"
        // The colour is set after the link text, so it must reach the UrlClickSpan objects already
        // in the text.
        view.urlColor = Color.RED
        val text = view.text as Spanned
        assertEquals(listOf(Color.RED), text.getSpans(0, text.length, UrlClickSpan::class.java).map { it.urlColor })
    }
}
