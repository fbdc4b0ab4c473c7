/*
 * Wraps a Runnable as a ThreadSafeHeap node, ordered first by time and then by delay.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package kotlinx.coroutines.testing

import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

/**
 * Comparable TimedRunnable which is ordered by time, then by [delay].
 */
@Suppress("INVISIBLE_REFERENCE")
internal class TimedRunnable(run: Runnable, private val delay: Long = 0, @JvmField val time: Long = 0)
    : Comparable<TimedRunnable>, Runnable, ThreadSafeHeapNode {
    private val block: Runnable = run
    /**
     * Both are set by the heap that holds this node; index is its slot there.
     */
    override var heap: ThreadSafeHeap<*>? = null
    override var index: Int = 0
    override fun run() = block.run()

    override fun toString() = "TimedRunnable(time=$time, run=$block)"

    override fun compareTo(other: TimedRunnable): Int {
        var result = time.compareTo(other.time)
        // Equal times fall back to delay: at time 5, delays 1 and 3 order the delay-1 runnable
        // first.
        if (result == 0)
            result = delay.compareTo(other.delay)
        return result
    }
}
