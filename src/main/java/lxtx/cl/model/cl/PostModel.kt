package lxtx.cl.model.cl

/**
 * The answer of publishing a post: the currency circle's message, if the post went to one.
 */
class PostModel {
    var currency_message: String? = null
}
