package lxtx.richeditor

/**
 * The image view of an image block in the editor: the url or local path it shows and its size.
 */
interface RichImageAble {
    var urlOrPath: String
    var imageWidth: Int
    var imageHeight: Int
}
