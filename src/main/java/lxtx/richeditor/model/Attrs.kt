package lxtx.richeditor.model

/**
 * An image's size in pixels, as text.
 */
class Attrs {
    var width: String? = null
    var height: String? = null
}
