/*
 * A Live holding a List; setList and getList only rename set and get.
 */
package live

open class LiveList<T> : Live<List<T>> {
    constructor() : super()
    constructor(default: List<T>?) : super(default)

    fun setList(list: List<T>?) = set(list)

    fun getList(): List<T>? = get()
}
