/*
 * A Live holding a Boolean; toggle treats null as false.
 */
package live

open class LiveBool : Live<Boolean> {
    constructor() : super()
    constructor(default: Boolean?) : super(default)

    /** An unset value turns true. */
    fun toggle() = set(value != true)
}
