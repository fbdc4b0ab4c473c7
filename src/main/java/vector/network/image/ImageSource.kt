/*
 * Three-way source classification: unknown, resource, or anything else.
 */
package vector.network.image

enum class ImageSource {
    UN_KNOW,
    RES,
    OTHER;
}
