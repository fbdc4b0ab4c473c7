/*
 * Refreshes a bound NLive by running a Call off the main thread and publishing the state, value,
 * progress and error through Binder's dispatch methods. refresh attaches an observer to the
 * owner's lifecycle so ON_DESTROY calls cancel, routes call progress to dispatchProgress, and
 * replaces any earlier job with a new coroutine. The coroutine reports LOADING, runs the call on
 * the IO dispatcher, then reports SUCCESS or ERROR.
 */
package app.bindings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import eth.bind.setOnProgressListener
import eth.data.ApiError
import eth.data.ApiException
import eth.data.Progress
import eth.data.live.NLive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.net.ConnectException
import java.util.concurrent.CancellationException

/**
 * 通过请求实现数据的刷新
 * @param call 请求对象
 * @param live 绑定的NLive
 */
class CallBinder<T>(private val call: Call<T>, live: NLive<T>) :
    Binder<T>(live) {
    /**
     * Created lazily without locking, so it should only be touched from one thread; refresh adds
     * this same instance and cancel removes it.
     */
    private val eventObserver by lazy(LazyThreadSafetyMode.NONE) {
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel()
                }
            }
        }
    }
    private var job: Job? = null
    private var progressObserverKeeper: ((Progress) -> Unit)? = null

    /**
     * Besides stopping the job, this detaches from the lifecycle, so a destroyed owner is no
     * longer observed.
     */
    override fun cancel() {
        job?.cancel()
        owner?.get()?.lifecycle?.removeObserver(eventObserver)
    }

    override fun refresh(): CallBinder<T> {
        owner?.get()?.lifecycle?.addObserver(eventObserver)
        call.setOnProgressListener {
            dispatchProgress(it)
        }
        // Only the latest refresh can dispatch, because a second refresh cancels the earlier
        // request.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            dispatchState(NLive.State.LOADING)
            try {
                //请求得到的原始数据
                var value: T? = null
                val result = withContext(Dispatchers.IO) {
                    val response = call.execute()
                    // The combiner gets the live's current value and the new response value; with
                    // no combiner, the result is just the response value.
                    val current = live.value
                    value = response.value
                    combiner?.invoke(current, value) ?: value
                }
                // Both the combined result and the raw response value are passed on.
                dispatchValue(result, value)
                dispatchState(NLive.State.SUCCESS)
            }catch (e: Exception) {
                // A cancel or a newer refresh ends up here and is ignored. Any other failure
                // becomes an ApiError: an ApiException keeps its own code, a ConnectException maps
                // to "-9003", and anything else maps to "-9001".
                if (e is CancellationException) {
                    //协程被取消，什么都不做
                } else {
                    //其他所有异常
                    dispatchError(ApiError(
                        when(e) {
                            is ApiException -> e.code
                            is ConnectException -> "-9003"
                            //缺省错误
                            else -> "-9001"
                        }, e.message, e.cause
                    ))
                    dispatchState(NLive.State.ERROR)
                    yield()
                }
            }
        }

        return this
    }
}
