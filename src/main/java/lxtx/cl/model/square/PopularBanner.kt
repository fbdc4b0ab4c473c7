/*
 * Apart from the nullable id, every field starts empty, so an unset type matches no tap kind.
 */
package lxtx.cl.model.square

/**
 * A banner (also the start ad): its picture and text, and where a tap goes. type "post_id" opens
 * the post url names, "intent" a screen of the app, "link" a web page.
 */
class PopularBanner {
    var id: String? = null
    var picture_url = ""
    var content = ""
    var type = ""
    var url = ""
}
