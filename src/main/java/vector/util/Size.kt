package vector.util

/**
 * A width and a height in pixels (the size an image is decoded at).
 */
data class Size(val width: Int, val height: Int)
