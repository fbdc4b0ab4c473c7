package lxtx.richeditor.model

/**
 * One piece of an article as the editor saves it: a text run ("span"), a line break ("br"), a
 * link ("a", its target in link) or an image ("img", its url in value and its size in attrs).
 * Parsed content may nest pieces in children.
 */
class EditData {
    var tag: String? = null
    var value: String? = null
    var link: String? = null
    var attrs: Attrs? = null
    var children: List<EditData>? = null
}
