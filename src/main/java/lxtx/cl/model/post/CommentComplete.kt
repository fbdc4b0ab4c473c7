/*
 * Keeps only the paging; pagination is null until a response sets it.
 */
package lxtx.cl.model.post

/**
 * The first page of a post's comments, with where the list stands.
 */
class CommentComplete {
    var pagination: Pagination? = null
}
