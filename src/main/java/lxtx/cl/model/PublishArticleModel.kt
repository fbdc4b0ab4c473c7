/*
 * Holds the optional message returned after publishing an article.
 */
package lxtx.cl.model

/**
 * The answer of publishing an article: the currency circle's message, if it went to one.
 */
class PublishArticleModel {
    var currency_message: String? = null
}
