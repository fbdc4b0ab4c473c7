/*
 * Wraps MutableLiveData with shorter names and observers that take a block. Every observe variant
 * goes through observeNonNull, which skips null values and uses observeForever when no owner is
 * given. Forever observers stay registered until they are removed.
 */
package live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The LiveData every screen and binding reads: a [MutableLiveData] with short setters and
 * observers that take a Kotlin block. Without an owner the block observes forever.
 */
open class Live<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(default: T?) : super(default)

    /**
     * setValue must run on the main thread; post hands the value over from any thread.
     */
    fun set(value: T?) = setValue(value)

    fun get(): T? = value

    /**
     * Throws when the value is null, whether it was never set or was set to null.
     */
    fun requireValue(): T = value ?: throw IllegalStateException("Live has no value")

    fun post(value: T?) = postValue(value)

    /** Hands the current value to the observers again, e.g. after a list in it changed. */
    fun notifyChange() = setValue(value)

    /** The block gets the values that are not null. */
    fun observe(owner: LifecycleOwner? = null, block: (T) -> Unit) = observeNonNull(owner, block)

    /** Chosen over LiveData's own observe(owner, Observer) for a block, so nulls stay skipped. */
    @JvmName("observeWithOwner")
    fun observe(owner: LifecycleOwner, block: (T) -> Unit) = observeNonNull(owner, block)

    /**
     * Behaves the same as observe.
     */
    fun observeValue(owner: LifecycleOwner? = null, block: (T) -> Unit) = observeNonNull(owner, block)
}

fun <T> LiveData<T>.observe(owner: LifecycleOwner? = null, block: (T) -> Unit) = observeNonNull(owner, block)

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner? = null, block: (T) -> Unit) = observeNonNull(owner, block)

/** The block gets the first value that is not null, then the observer is removed. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner? = null, block: (T) -> Unit) {
    // The observer removes itself before it calls the block, so a value set inside the block does
    // not reach it again.
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            block(value)
        }
    }
    if (owner == null) observeForever(observer) else observe(owner, observer)
}

private fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner?, block: (T) -> Unit) {
    val observer = Observer<T> { if (it != null) block(it) }
    if (owner == null) observeForever(observer) else observe(owner, observer)
}
