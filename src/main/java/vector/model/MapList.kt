/*
 * Keeps a HashMap from key to value beside the inherited list, so a value is found by key without
 * a scan while the list keeps its order. put writes to both.
 */
package vector.model

/**
 * A list of values that can also be reached by a key: put(key, value) appends the value under the
 * key, or replaces the value the key had.
 */
class MapList<K, V> : ArrayList<V>() {

    private val keys = HashMap<K, V>()

    fun getByKey(key: K): V? = keys[key]

    operator fun get(key: K): V? = keys[key]

    fun put(key: K, value: V) {
        val old = keys.put(key, value)
        // A new key appends. A known key puts the new value at the first list index holding a
        // value equal to the old one, so the value keeps its position.
        if (old == null) add(value) else set(indexOf(old), value)
    }

    operator fun set(key: K, value: V) = put(key, value)

    /** Puts every keyed value of [other], in its list's order (which a sort may have changed). */
    fun addAll(other: MapList<K, V>): Boolean {
        // Each value's key is found by searching other's map for that exact instance, so keys are
        // put in other's list order.
        other.forEach { v -> put(other.keys.entries.first { it.value === v }.key, v) }
        return other.isNotEmpty()
    }
}
