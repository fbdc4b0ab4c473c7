package vector.ext

/**
 * Always calls block exactly once. For example, size 7 with chunkSize 3 gives [3,3,1].
 */
inline fun <E> List<E>.split(chunkSize: Int, block: (List<List<E>>) -> Unit) {
    val result = arrayListOf<List<E>>()
    if (size > chunkSize) {
        val yu = size % chunkSize
        result.addAll(this.take(size - yu).chunked(chunkSize))
        // When size divides evenly, yu is 0 and no last chunk is added. For example, 6 with
        // chunkSize 3 gives [3,3].
        if (yu > 0) result.add(this.takeLast(yu))
    } else {
        result.add(this)
    }
    block(result)
}

inline fun <E> MutableList<E>.removeWhen(block: (E) -> Boolean) {
    // Iterates backwards so that removals don't shift indices that have not been visited yet.
    for (index in this.indices.reversed()) {
        if (block(get(index))) {
            removeAt(index)
        }
    }
}

inline fun <E> MutableList<E>.removeFirstWhen(block: (E) -> Boolean) {
    for (index in this.indices) {
        if (block(get(index))) {
            removeAt(index)
            return
        }
    }
}


/**move data from old position to new position(after move [to] may not equals to new positiopn */
fun <E> MutableList<E>.move(from: Int, to: Int) {
    val target = get(from)
    if (from > to) {
        // Removes the first equal element, which may not be the element at from if there are
        // duplicates.
        remove(target)
        add(to, target)
    } else if (to > from) {
        // Inserting first shifts the item so that it ends up at to-1. For example, moving 0 to 3
        // leaves it at index 2.
        add(to, target)
        removeAt(from)
    }
}
