package lxtx.cl.model

/**
 * The answer of publishing an article.
 */
class PublishArticleModel
