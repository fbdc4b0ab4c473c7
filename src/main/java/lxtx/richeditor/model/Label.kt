package lxtx.richeditor.model

/**
 * Which part of an element Html.getHtml writes: its start tag, its end tag, or the whole element.
 */
enum class Label {
    START,
    END,
    NORMAL
}
