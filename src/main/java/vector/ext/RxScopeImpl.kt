/*
 * Collects Disposables in a list created on first use, and disposes of and forgets them all on
 * clearRxScope.
 */
package vector.ext

import io.reactivex.disposables.Disposable

/**
 * unsafe
 * */
class RxScopeImpl : RxScope {

    private val disposables: LazyData<MutableList<Disposable>> = lazy { arrayListOf<Disposable>() }

    override fun Disposable.withScope() {
        disposables.value.add(this)
    }

    override  fun clearRxScope() {
        // Returning here avoids creating the list just to clear it.
        if (!disposables.isInitialized()) {
            return
        }
        disposables.value.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // After clearing, the scope can take new disposables again.
        disposables.value.clear()
    }
}
