package vector

/**
 * File name suffixes of the pictures the app writes.
 */
enum class DensitySuffix(val suffix: String) {
    JPEG(".jpg")
}
