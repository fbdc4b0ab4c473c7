/*
 * Gives every record row one common set of calls for its id, state, state text, time, description,
 * amount and type.
 */
package lxtx.cl.model.me

/**
 * One row of a CLC record list (lock, unlock or integration history).
 */
interface Record {
    var id: String

    /** true when the row's state is the finished one. */
    fun status(): Boolean

    fun statusDes(): String

    fun createAt(): String

    fun description(): String

    /** The amount the row shows. */
    fun expect(): String

    fun type(): String
}
