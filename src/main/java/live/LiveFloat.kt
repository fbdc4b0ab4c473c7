/*
 * A Live holding a Float, optionally starting from a given value.
 */
package live

open class LiveFloat : Live<Float> {
    constructor() : super()
    constructor(default: Float?) : super(default)
}
