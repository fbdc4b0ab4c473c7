package eth.data.live

import androidx.lifecycle.LifecycleOwner
import eth.data.ApiError
import eth.data.Progress
import live.Live

/**
 * 自定义 bind 库 [Live]
 *
 * 提供了 3 种 liveData，方便网络请求时的 loading/error/progress 场景
 */
open class NLive<T>(default: T? = null) : Live<T>(default) {
    /**
     * State, error and progress are separate channels, so observing one never fires for the others
     * or for the main value.
     */
    private val stateLive: Live<State> = Live()
    private val errorLive: Live<ApiError> = Live()
    private val progressLive: Live<Progress> = Live()


    /** 当前 LiveData 的状态 */
    fun setState(state: State) = stateLive.set(state)

    /** 观察当前 LiveData 的进度 */
    fun observeProgress(owner: LifecycleOwner? = null, block: (Progress) -> Unit) {
        // A null owner is passed straight to Live, as are the other observe calls.
        progressLive.observe(owner, block)
    }

    /** 观察当前 LiveData 的状态 */
    fun observeState(owner: LifecycleOwner? = null, block: (State) -> Unit) {
        stateLive.observe(owner, block)
    }

    /** 当前 LiveData 请求时产生的错误 */
    fun setError(error: ApiError) = errorLive.set(error)

    /** 当前 LiveData 的进度 */
    fun setProgress(progress: Progress) = progressLive.post(progress)

    /** 观察当前 LiveData 异常 */
    fun observeError(owner: LifecycleOwner? = null, block: (ApiError) -> Unit) {
        errorLive.observe(owner, block)
    }

    /** 数据的状态 */
    enum class State {
        LOADING, // 正在加载
        ERROR,   // 请求异常
        SUCCESS  // 请求成功
    }
}
