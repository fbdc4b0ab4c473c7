/*
 * Holds a news item's text and metadata. con and trans are trimmed copies of content and
 * translation, computed once on first read.
 */
package lxtx.cl.model.news

class DynamicModel {
    var id: String? = null
        get
        set
    var title: String = ""
    var content: String = ""
    var translation: String = ""

    /**
     * If text starts with a newline, every newline is removed and the result trimmed, so "\nA\nB"
     * becomes "AB".
     */
    private fun filterStartWrap(text: String): String {
        return when (text.startsWith("\n")) {
            true ->
                filterStartWrap(text.replace("\n", "").trim())
            false -> text
        }
    }

    /**
     * Lazy, so later changes to content are not reflected after the first read.
     */
    val con: String by lazy { filterStartWrap(content.trim()) }
    val trans: String by lazy { filterStartWrap(translation.trim()) }

    var logo_url: String = ""
    var author_name: String = ""
    var created_at: String = ""
    var updated_at: String = ""
}
