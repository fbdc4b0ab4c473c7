/*
 * Contract for tying Disposables to a scope and disposing of them all together.
 */
package vector.ext

import io.reactivex.disposables.Disposable

interface RxScope {

    fun Disposable.withScope()

    fun clearRxScope()

}
