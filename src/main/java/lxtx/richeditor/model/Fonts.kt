package lxtx.richeditor.model

/**
 * How a text run is drawn in HTML: the alignment attribute of its block, the style tags around it
 * (b, i, u, ...) and a font tag body for its colour.
 */
class Fonts {
    var textAlign: String? = null
    var textStyles: List<String>? = null
    var textColor: String? = null
}
