/*
 * Ties an Rx subscription's disposal to a Task: disposing sets the flag and cancels the task.
 */
package eth.internal

import app.bindings.Task
import io.reactivex.disposables.Disposable

class TaskDisposable(private val task: Task<*>) :
    Disposable {
    @Volatile
    private var disposed = false

    override fun dispose() {
        disposed = true
        task.cancel()
    }

    override fun isDisposed(): Boolean = disposed
}
