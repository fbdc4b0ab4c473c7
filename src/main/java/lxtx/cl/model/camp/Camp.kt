/*
 * Pairs the user's camp with the camp list; both may be null.
 */
package lxtx.cl.model.camp

/**
 * The camp page: the user's camp (id null when the user has none) and the camps that reached the
 * election.
 */
class Camp {
    var myCamp: MyCamp? = null
    var campList: List<MyCamp>? = null
}
