/*
 * Page numbers and totals as Ints, each 0 until set.
 */
package lxtx.cl.model.post

/**
 * Where a paged list stands: the current page, the page count and the item count.
 */
class Pagination {
    var current_page = 0
    var total_pages = 0
    var total = 0
}
