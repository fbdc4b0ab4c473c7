package lib.cl.view.list

/**
 * Marks the list of one page among the pages of a pager (a coin's posts of one kind, [type]).
 */
class ListTag(val type: Int)
