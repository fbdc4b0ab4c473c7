/*
 * Turns a callback-driven Task into a suspending execute. It registers progress, failure and
 * success callbacks, starts the request and resumes with a CallResult or the error. Cancelling the
 * coroutine cancels the task.
 */
package app.bindings

import eth.data.Progress
import log.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NetworkCall<T> private constructor(private val task: Task<T>) : Call<T>() {

  override suspend fun execute(): CallResult<T> {
    return suspendCancellableCoroutine { cont ->
      cont.invokeOnCancellation {
        // Failures from cancel are only logged, so the cancellation handler never throws.
        try {
          task.cancel()
        } catch (e: Exception) {
          Logger.log(e)
        }
      }
      task.onProgress { progress ->
        if (!cont.isCancelled) {
          onProgress?.invoke(progress)
        }
      }.onFailure{ e: Throwable ->
        if (!cont.isCancelled) cont.resumeWithException(e)
      }.onSuccess {
        if (!cont.isCancelled) cont.resume(CallResult(it))
      }.doRequest()
    }
  }

  /**
   * Read on each progress event, so it must be set before execute.
   */
  internal var onProgress: ((progress: Progress) -> Unit)? = null

  companion object {
    fun <T> create(task: Task<T>): NetworkCall<T> {
      return NetworkCall(task)
    }
  }
}
