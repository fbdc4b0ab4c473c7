/*
 * A Live holding a Double, optionally starting from a given value.
 */
package live

open class LiveDouble : Live<Double> {
    constructor() : super()
    constructor(default: Double?) : super(default)
}
