/*
 * Gives this package a lazy that returns LazyData, synchronized by default.
 */
package vector.ext

fun <T> lazy(
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer: () -> T
): LazyData<T> = LazyData(mode, initializer)
