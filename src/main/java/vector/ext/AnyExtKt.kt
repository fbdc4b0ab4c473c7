/*
 * Top-level null, emptiness and type checks.
 */
package vector.ext

/** The value, or an IllegalStateException with [message] when there is none. */
fun <T : Any> T?.orThrow(message: String): T = this ?: throw IllegalStateException(message)

fun isNull(any: Any?): Boolean = any == null

fun isNotNull(any: Any?): Boolean = any != null

/**
 * Renamed on the JVM, because this and isNotNull(Any?) would both compile to the same static
 * method.
 */
@JvmName("isNotNullReceiver")
fun Any?.isNotNull(): Boolean = this != null

/** Whether none of [values] is null. */
fun allNonNull(vararg values: Any?): Boolean = values.all { it != null }

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** Whether [list] has something in it. */
fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

/** Runs [block] with this when it is a [T]. */
inline fun <reified T> Any.casting(block: (T) -> Unit) {
    // reified lets the type check run at runtime; any other type skips the block.
    if (this is T) block(this)
}
