/*
 * Reads the device clock on every call; JvmName keeps the getter from clashing with
 * getServiceTime.
 */
package lxtx.cl.model

/**
 * The time the requests are stamped with, in milliseconds.
 */
object Time {
    val serviceTime: Long
        @JvmName("serviceTimeMillis") get() = System.currentTimeMillis()

    fun getServiceTime(): Long = serviceTime
}
