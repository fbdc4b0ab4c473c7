package vector.ext

inline fun <T : Number, R : Any?> T?.letIfNonZero(crossinline block: (T) -> R?): R? {
    // 0, 0L and 0f all count as zero, but 0.0001 and NaN do not, so the block runs for them.
    return if (this == null || this.toDouble() == 0.0) {
        null
    } else {
        block(this)
    }
}

/**
 * Strictly less: 5.ifLessThan(5) skips the block, and a null receiver never runs it.
 */
inline fun Int?.ifLessThan(value: Int, block: (Int) -> Unit) {
    this?.let {
        if (it < value) {
            block(it)
        }
    }
}

inline fun Int?.ifGreaterThan(value: Int, block: (Int) -> Unit) {
    this?.let {
        if (it > value) {
            block(it)
        }
    }
}

fun <T1 : Number?, T2 : Number?, R : Any?> letIfAllNonZero(
    number: T1, number2: T2, block: (T1, T2) -> R?
): R? {
    // The && short-circuits, so allNonZero runs only after allNonNull passes.
    return if (allNonNull(number, number2) && allNonZero(number!!, number2!!)) {
        block(number, number2)
    } else {
        null
    }
}

fun <T1 : Number?, T2 : Number?, T3 : Number?, R : Any?> letIfAllNonZeroTriple(
    number: T1, number2: T2, number3: T3,
    block: (T1, T2, T3) -> R?
): R? {
    return if (allNonNull(number, number2, number3) && allNonZero(number!!, number2!!, number3!!)) {
        block(number, number2, number3)
    } else {
        null
    }
}

/**
 * Returns false at the first zero, and true for an empty argument list.
 */
private fun <T : Number> allNonZero(vararg numbers: T): Boolean {
    for (number in numbers) {
        if (number.toDouble() == 0.0) {
            return false
        }
    }
    return true
}
