/*
 * A Live holding a String, optionally starting from a given value.
 */
package live

open class LiveString : Live<String> {
    constructor() : super()
    constructor(default: String?) : super(default)
}
