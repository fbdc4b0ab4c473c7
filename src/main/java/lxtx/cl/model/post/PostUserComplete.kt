/*
 * Reads only the paging of the list; pagination stays null until a response sets it.
 */
package lxtx.cl.model.post

/**
 * The first page of a post's praise, collect or forward users, with where the list stands.
 */
class PostUserComplete {
    var pagination: Pagination? = null
}
