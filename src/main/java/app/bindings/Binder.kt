/*
 * Wraps an NLive and fans updates out to callbacks: each dispatch method writes the value, error,
 * progress or state to live, then calls the matching observers in the order they were added. The
 * observe methods append a callback, record a lifecycle owner and return this, so registrations
 * can be chained. Subclasses provide cancel and refresh and can use the protected interval and
 * elapsed counters.
 */
package app.bindings

import androidx.lifecycle.LifecycleOwner
import eth.data.ApiError
import eth.data.Progress
import eth.data.live.NLive
import java.lang.ref.WeakReference

abstract class Binder<T>(
    val live: NLive<T>
) {

    /**
     * Optional merge function of a previous and a new value; stays null until assigned directly or
     * through setCombineFun, which returns this for chaining.
     */
    var combiner: ((prev: T?, new: T?) -> T?)? = null

    private val stateObservers = mutableListOf<(NLive.State) -> Unit>()
    private val valueObservers = mutableListOf<(T?) -> Unit>()
    private val compareObservers = mutableListOf<(prev: T?, current: T?) -> Unit>()
    private val errorObservers = mutableListOf<(ApiError) -> Unit>()
    private val progressObservers = mutableListOf<(Progress) -> Unit>()

    /**
     * Held weakly so the binder does not keep the lifecycle owner reachable; only the first
     * non-null owner passed to an observe method is stored.
     */
    var owner: WeakReference<LifecycleOwner>? = null

    protected var interval: Long = 0

    protected var elapsed: Long = 0

    // Negative intervals are clamped to zero
    fun setIntervalVal(value: Long) {
        interval = if (value < 0) 0 else value
    }

    fun setCombineFun(action: (prev: T?, new: T?) -> T?): Binder<T> {
        combiner = action
        return this
    }

    /**
     * Writes value to live first, then calls value observers with value, then compare observers
     * with value and latest as their two arguments.
     */
    fun dispatchValue(value: T?, latest: T?) {
        live.value = value

        valueObservers.forEach { action -> action.invoke(value) }
        compareObservers.forEach { action -> action.invoke(value, latest) }
    }

    fun dispatchError(error: ApiError) {
        live.setError(error)

        errorObservers.forEach { action -> action.invoke(error) }
    }

    fun dispatchProgress(progress: Progress) {
        live.setProgress(progress)

        progressObservers.forEach { action -> action.invoke(progress) }
    }

    fun dispatchState(state: NLive.State) {
        live.setState(state)

        stateObservers.forEach { action -> action.invoke(state) }
    }

    fun observeCompare(owner: LifecycleOwner? = null, compareObserver: (prev: T?, current: T?) -> Unit): Binder<T> {
        // A later owner never replaces the stored one, and a null owner never clears it.
        if (this.owner == null && owner != null) this.owner = WeakReference(owner)

        compareObservers.add(compareObserver)
        return this
    }

    fun observe(owner: LifecycleOwner? = null, observer: (T?) -> Unit): Binder<T> {
        if (this.owner == null && owner != null) this.owner = WeakReference(owner)

        valueObservers.add(observer)
        return this
    }

    fun observeError(owner: LifecycleOwner? = null, observer: (ApiError) -> Unit): Binder<T> {
        if (this.owner == null && owner != null) this.owner = WeakReference(owner)

        errorObservers.add(observer)
        return this
    }

    fun observeState(owner: LifecycleOwner? = null, observer: (NLive.State) -> Unit): Binder<T> {
        if (this.owner == null && owner != null) this.owner = WeakReference(owner)

        stateObservers.add(observer)
        return this
    }

    open fun observeProgress(owner: LifecycleOwner? = null, observer: (Progress) -> Unit): Binder<T> {
        if (this.owner == null && owner != null) this.owner = WeakReference(owner)

        progressObservers.add(observer)
        return this
    }

    abstract fun cancel()

    abstract fun refresh(): Binder<T>
}
