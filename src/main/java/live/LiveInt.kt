/*
 * A Live holding an Int, optionally starting from a given value.
 */
package live

open class LiveInt : Live<Int> {
    constructor() : super()
    constructor(default: Int?) : super(default)
}
