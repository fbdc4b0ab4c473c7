/*
 * Forwards value and isInitialized to a Kotlin lazy made with the given thread-safety mode.
 */
package vector.ext

/**
 * A lazy value that tells whether it was made ([isInitialized]) without making it.
 */
class LazyData<T>(mode: LazyThreadSafetyMode, initializer: () -> T) : Lazy<T> {

    private val delegate = kotlin.lazy(mode, initializer)

    override val value: T
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
