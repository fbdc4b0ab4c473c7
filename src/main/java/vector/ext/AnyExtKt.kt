package vector.ext

/** The value, or an IllegalStateException with [message] when there is none. */
fun <T : Any> T?.orThrow(message: String): T = this ?: throw IllegalStateException(message)

fun isNull(any: Any?): Boolean = any == null

fun isNotNull(any: Any?): Boolean = any != null

@JvmName("isNotNullReceiver")
fun Any?.isNotNull(): Boolean = this != null

/** Whether none of [values] is null. */
fun allNonNull(vararg values: Any?): Boolean = values.all { it != null }
