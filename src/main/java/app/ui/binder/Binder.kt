/*
 * Extension functions that connect a Binder's state, value and error callbacks to on-screen
 * feedback: a loading dialog, the host's ViewState, swipe refresh, and load-more footers on lists.
 * Each public function registers observers against a lifecycle owner and returns the same binder,
 * so calls can be chained. Most of them also walk the host view breadth first to find every
 * ListView and call withListState on each, so list footers are updated alongside the chosen screen
 * feedback.
 */
package app.ui.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.bindings.Binder
import eth.data.live.NLive
import java.util.ArrayDeque
import app.ui.dialog.LoadingDialog
import vector.AppState
import vector.design.ui.HostViewProvider
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.decor.ViewState
import vector.design.ui.frag.SimpleFragEx
import vector.design.ui.delegate.LoadMore.State as LoadMoreState
import vector.ext.ExtHelper
import vector.ext.view.forEachChild
import vector.view.scrollable.ListView
import vector.view.scrollable.Scrollable

/**
 * Activity overload. It binds list state under the host view only when the activity is a
 * HostViewProvider. It then attaches the dialog, using the activity as both context and lifecycle
 * owner.
 */
fun <T> Binder<T>.withLoading(
    activity: FragmentActivity,
    cancelable: Boolean = true
): Binder<T> {
    apply {
        if (activity is HostViewProvider) {
            withAllListState(activity.hostView, activity)
        }
        ExtHelper()
        innerWithLoading(this, activity, cancelable)
    }

    return this
}

/**
 * Fragment overload. The dialog's context comes from requireContext(), so the fragment must
 * already be attached when this is called, or it throws IllegalStateException.
 */
fun <T> Binder<T>.withLoading(
    frag: Fragment,
    cancelable: Boolean = true
): Binder<T> {
    apply {
        if (frag is HostViewProvider) {
            withAllListState(frag.hostView, frag)
        }
        ExtHelper()
        innerWithLoading(this, frag, cancelable)
    }

    return this
}

/** Shows a loading dialog on the host while the binder is loading; other hosts are ignored. */
private fun <T> innerWithLoading(binder: Binder<T>, host: Any, cancelable: Boolean) {
    val context: Context
    val owner: LifecycleOwner

    if (host is FragmentActivity) {
        context = host
        owner = host
    } else if (host is Fragment) {
        context = host.requireContext()
        owner = host
    } else {
        return
    }

    val dialog = LoadingDialog(context)
    dialog.setCancelable(cancelable)
    // Retry refreshes the same binder, and the observer below reopens the dialog once the state
    // returns to LOADING.
    dialog.setOnRetry { binder.refresh() }

    // Any state other than LOADING, including null, hides the dialog, so SUCCESS and ERROR both
    // close it.
    binder.observeState(owner) { state ->
        if (state == NLive.State.LOADING) {
            dialog.show()
        } else {
            dialog.hide()
        }
    }
}

/**
 * Maps each binder state onto the activity's ViewState, with SUCCESS becoming NORMAL. It then
 * binds load-more handling for every ListView under the host view.
 */
infix fun <T> Binder<T>.withViewState(act: SimpleActivityEx): Binder<T> {
    apply {
        // The state!! assertion means a null state throws NullPointerException instead of leaving
        // the view state unchanged.
        observeState(act) { state ->
            act.setViewState(
                when (state!!) {
                    NLive.State.LOADING -> ViewState.LOADING
                    NLive.State.SUCCESS -> ViewState.NORMAL
                    NLive.State.ERROR -> ViewState.ERROR
                }
            )
        }

        withAllListState(act.hostView, act)
    }

    return this
}

/**
 * Fragment counterpart of the activity overload, with the same state mapping and list binding.
 */
infix fun <T> Binder<T>.withViewState(frag: SimpleFragEx): Binder<T> {
    apply {
        observeState(frag) { state ->
            frag.setViewState(
                when (state!!) {
                    NLive.State.LOADING -> ViewState.LOADING
                    NLive.State.SUCCESS -> ViewState.NORMAL
                    NLive.State.ERROR -> ViewState.ERROR
                }
            )
        }

        withAllListState(frag.hostView, frag)
    }

    return this
}

fun <T> Binder<T>.withListState(
    owner: LifecycleOwner,
    view: Scrollable<*>
): Binder<T> {
    apply {
        // Only List values are inspected. With a page size of 20, a list of 7 items marks the end,
        // while a list of exactly 20 resets load more so another page can be requested.
        observeCompare(owner) { _, current ->
            // A page shorter than the configured page size means there is nothing more to load
            if (current != null && current is List<*>) {
                if (current.size < AppState.listConfig.pageSize) {
                    view.setLoadMoreState(LoadMoreState.END)
                } else {
                    view.resetLoadMore()
                }
            }

            ExtHelper()
        }

        // Any finished state, success or error, stops the load-more indicator; LOADING leaves it
        // running.
        observeState(owner) { state ->
            if (state != NLive.State.LOADING) {
                view.stopLoadMore()
            }
        }

        // On error the indicator is stopped first, and then the footer is switched to the ERROR
        // state.
        observeError(owner) {
            view.stopLoadMore()
            view.setLoadMoreState(LoadMoreState.ERROR)
        }
    }

    return this
}

/**
 * Unlike withViewState, loading keeps the screen NORMAL and shows each list's refresh indicator
 * instead.
 */
fun <T> Binder<T>.withSwipeAndViewState(act: SimpleActivityEx): Binder<T> {
    apply {
        observeState(act) { state ->
            val hostView = act.hostView ?: return@observeState
            // Collects every ListView under the host view, breadth first
            val listQueue = arrayListOf<ListView>()
            val stack = ArrayDeque<View>()
            stack.addLast(hostView)

            // Although it is named stack, the deque is used first in, first out: children are
            // appended at the back, and the head is removed only after it has been inspected.
            while (stack.isNotEmpty()) {
                val top = stack.first

                if (top is ViewGroup) {
                    top.forEachChild { child -> stack.addLast(child) }
                }
                if (top is ListView) {
                    listQueue.add(top)
                }

                stack.pollFirst()
            }

            // View state is set once per list found. A host with no ListView therefore gets no
            // view state change at all, and one with several lists sets the same state repeatedly.
            listQueue.forEach { view ->
                when (state!!) {
                    NLive.State.LOADING -> {
                        act.setViewState(ViewState.NORMAL)
                        view.startRefresh()
                    }
                    NLive.State.SUCCESS -> {
                        act.setViewState(ViewState.NORMAL)
                    }
                    NLive.State.ERROR -> {
                        act.setViewState(ViewState.ERROR)
                    }
                }
            }
        }

        withAllListState(act.hostView, act)
    }

    return this
}

/**
 * Fragment counterpart of the activity version, traversing the fragment's host view under the same
 * rules.
 */
fun <T> Binder<T>.withSwipeAndViewState(frag: SimpleFragEx): Binder<T> {
    apply {
        observeState(frag) { state ->
            val hostView = frag.hostView ?: return@observeState
            // Collects every ListView under the host view, breadth first
            val listQueue = arrayListOf<ListView>()
            val stack = ArrayDeque<View>()
            stack.addLast(hostView)

            while (stack.isNotEmpty()) {
                val top = stack.first

                if (top is ViewGroup) {
                    top.forEachChild { child -> stack.addLast(child) }
                }
                if (top is ListView) {
                    listQueue.add(top)
                }

                stack.pollFirst()
            }

            listQueue.forEach { view: ListView ->
                when (state!!) {
                    NLive.State.LOADING -> {
                        frag.setViewState(ViewState.NORMAL)
                        view.startRefresh()
                    }
                    NLive.State.SUCCESS -> {
                        frag.setViewState(ViewState.NORMAL)
                    }
                    NLive.State.ERROR -> {
                        frag.setViewState(ViewState.ERROR)
                    }
                }
            }
        }

        withAllListState(frag.hostView, frag)
    }

    return this
}

/** Binds the list state of every ListView found under [hostView]. */
private fun <T> Binder<T>.withAllListState(
    hostView: View?,
    owner: LifecycleOwner
) {
    // A null host view registers nothing.
    if (hostView != null) {
        val listQueue = arrayListOf<ListView>()
        val stack = ArrayDeque<View>()
        stack.addLast(hostView)

        while (stack.isNotEmpty()) {
            val top = stack.first

            if (top is ViewGroup) {
                top.forEachChild { child -> stack.addLast(child) }
            }
            if (top is ListView) {
                listQueue.add(top)
            }

            stack.pollFirst()
        }

        // Each ListView gets its own set of observers from withListState, all tied to the same
        // owner.
        listQueue.forEach {
            withListState(owner, it)
        }
    }
}
