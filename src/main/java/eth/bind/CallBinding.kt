/*
 * Adapts a Call for observation and binding to live data. The progress hook walks a chain of
 * observable sources to reach the underlying NetworkCall. The bind helpers build a CallBinder, and
 * the list variant supplies a merge rule for refresh versus load-more, before calling refresh.
 */
package eth.bind

import app.bindings.Call
import app.bindings.CallBinder
import app.bindings.NetworkCall
import app.bindings.ObservableSource
import eth.data.Progress
import eth.data.live.ListLiveData
import eth.data.live.NLive

fun <T> Call<T>.toLive() = CallToLive(this)

fun <T> Call<T>.setOnProgressListener(listener: (Progress) -> Unit) {
    if (this is NetworkCall<*>) {
        onProgress = listener
    } else {
        // 源call
        var observable = this as? ObservableSource<*>
        // Stops at the first NetworkCall found; if the chain ends at a source that is not
        // observable, the listener is never attached.
        while (observable != null) {
            val source = observable.source()
            if (source is NetworkCall<*>) {
                source.onProgress = listener
                // 执行到底了，退出
                break
            }
            observable = source as? ObservableSource<*>
        }
    }
}

fun <T> Call<T>.bind(live: NLive<T>) = CallBinder(this, live)
    .refresh()

/**
 * @param refresh true：刷新；false：加载更多
 */
fun <T> Call<List<T>>.bindList(live: ListLiveData<T>, refresh: Boolean) = CallBinder(this, live)
    .setCombineFun { old, new ->
        if (refresh) {
            // A refresh replaces the old list entirely, even with null.
            new
        } else {
            // 加载更多的情况下才会进入此处
            val list = mutableListOf<T>()
            // 老列表不为空的情况下才执行合并
            old?.let { list.addAll(old) }
            // A null page keeps the existing items; otherwise the page is appended, e.g. old [a,
            // b] plus new [c] gives [a, b, c].
            if (new == null) {
                list
            } else {
                list.addAll(new)
                list
            }
        }
    }
    .refresh()
