/*
 * Builds the HTML text for one element from its tag, text, link or image source and font. The
 * label decides what is written: START writes only an opening tag, END only a closing tag, and
 * NORMAL a complete element with its text and styling. This lets a caller open an element, write
 * its content with other calls, and close it later. Image and anchor tags ignore START and END and
 * always write a self-contained element.
 */
package lxtx.richeditor

import lxtx.richeditor.model.Fonts
import lxtx.richeditor.model.Label

object Html {

    const val DIV_TAG = "div"
    const val BR_TAG = "br"
    const val B_TAG = "b"
    const val U_TAG = "u"
    const val A_TAG = "a"
    const val STYLE_TAG = "style"
    const val STRONG_TAG = "strong"
    const val STRIKE_TAG = "strike"
    const val I_TAG = "i"
    const val BLOCKQUOTE_TAG = "blockquote"
    const val H1_TAG = "h1"
    const val H2_TAG = "h2"
    const val LI_TAG = "li"
    const val P_TAG = "p"
    const val SPAN_TAG = "span"
    const val IMG_TAG = "img"
    const val HR_TAG = "hr"
    const val IFRAME_TAG = "iframe"
    const val TEXT_TAG = "#text"

    fun getHtml(
        tag: String,
        text: String? = Constants.EMPTY,
        urlOrPath: String? = Constants.EMPTY,//url, img
        label: Label,
        font: Fonts? = null
    ): String {

        val html = StringBuilder()

        // Only NORMAL writes the "<tag" prefix here, because the START and END branches write
        // their whole tag themselves.
        if (label == Label.NORMAL) html.append("<$tag")

        // Null text or URL becomes empty, so the word "null" never reaches the output.
        val htmlText = text ?: ""
        val url = urlOrPath ?: ""

        when (tag) {
            // Every label gives "<br>" here: for NORMAL, the ">" completes the "<br" prefix
            // written above.
            BR_TAG -> {
                when (label) {
                    Label.START -> html.append("<$tag>")
                    Label.END -> html.append("<$tag>")
                    else -> {
                        html.append(">")
                    }
                }
            }

            // With NORMAL and URL "a.png" this yields <img src="a.png" />, and the text is
            // ignored.
            IMG_TAG -> {
                html.append(" ")
                html.append("src=\"")
                html.append(url)
                html.append("\"")
                html.append(" ")
                html.append("/>")
            }

            // The anchor opens in a new browsing context and holds the text. For example, URL "u"
            // and text "t" give <a href="u" target="_blank">t</a>.
            A_TAG -> {
                html.append(" ")
                html.append("href=\"")
                html.append(url)
                html.append("\"")
                html.append(" ")
                html.append("target=\"_blank\"")
                html.append(">")
                html.append(htmlText)
                html.append("</$tag>")
            }
            else -> {
                when (label) {
                    Label.START -> {
                        // The alignment value is inserted unchanged after the tag name, so it must
                        // already be attribute text.
                        val alignmentValue = font?.textAlign
                        if (alignmentValue != null) html.append("<$tag $alignmentValue>")
                        else html.append("<$tag>")
                    }
                    Label.END -> {
                        html.append("</$tag>")
                    }
                    else -> {
                        html.append(">")

                        // Each style and the color open inside the element, e.g. styles [b, i]
                        // with text "x" give "<p><b><i>x</i></b></p>".
                        font?.textStyles?.forEach { html.append("<$it>") }

                        font?.textColor?.let { html.append("<$it>") }

                        html.append(htmlText)

                        if (font?.textColor != null) html.append("</font>")

                        // Styles close in the reverse order they opened, so "<b><i>x</i></b>".
                        font?.textStyles?.reversed()?.forEach { html.append("</$it>") }

                        html.append("</$tag>")
                    }
                }
            }
        }

        return html.toString()

    }


}
