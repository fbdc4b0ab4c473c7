/*
 * Holds an article's id, title and time text; Serializable, all empty by default.
 */
package lxtx.cl.model.bidding

import java.io.Serializable

/**
 * One of the user's long articles, which can be put up for bidding.
 */
class LongArticle : Serializable {
    var id = ""
    var title = ""
    var createdDesc = ""
}
