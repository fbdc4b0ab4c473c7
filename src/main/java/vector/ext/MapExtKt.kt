/*
 * Runs action with each entry's key and value as separate arguments.
 */
package vector.ext

inline fun <K, V> Map<K, V>.forEachKV(action: (K, V) -> Unit) {
    entries.forEach {
        action(it.key, it.value)
    }
}
