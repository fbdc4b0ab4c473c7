/*
 * Builds small factory objects that put off creating a RecyclerView layout manager until a Context
 * is supplied. Callers pick linear, grid or staggeredGrid, which capture span count, orientation
 * and reverse flag, and later call createLayoutManager to get a fresh manager built from those
 * values. Linear and grid factories take the Orientation enum, whose value is the matching
 * RecyclerView constant, while the staggered factory takes a raw Int orientation and never reads
 * the context.
 */
package vector.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 封装 RecyclerView 的 LayoutManager 创建
 */
object LayoutManagers {

    /**
     * value holds the RecyclerView orientation constant handed to the layout manager constructors,
     * so linear and grid callers cannot pass an arbitrary int.
     */
    enum class Orientation constructor(val value: Int) {
        VERTICAL(RecyclerView.VERTICAL),
        HORIZONTAL(RecyclerView.HORIZONTAL),
    }

    /**
     * 创建 LayoutManager 的工厂类
     */
    interface LayoutManagerFactory {
        /**
         * The shown implementations build a new manager on every call, which matters because a
         * LayoutManager can be attached to only one RecyclerView at a time.
         */
        fun createLayoutManager(context: Context?): RecyclerView.LayoutManager
    }

    fun linear(orientation: Orientation = Orientation.VERTICAL,
               reverseLayout: Boolean = false): LayoutManagerFactory {
        return LinearFactory(orientation, reverseLayout)
    }

    fun grid(spanCount: Int,
             orientation: Orientation = Orientation.VERTICAL,
             reverseLayout: Boolean = false): LayoutManagerFactory {
        return GridFactory(spanCount, orientation, reverseLayout)
    }

    /**
     * orientation is passed through unchecked and is expected to be
     * StaggeredGridLayoutManager.VERTICAL or HORIZONTAL.
     */
    fun staggeredGrid(spanCount: Int,
                      orientation: Int): LayoutManagerFactory {
        return StaggeredFactory(spanCount, orientation)
    }

    class LinearFactory constructor(private val orientation: Orientation,
                                    private val reverseLayout: Boolean)
        : LayoutManagerFactory {

        override fun createLayoutManager(context: Context?): RecyclerView.LayoutManager {
            // The nullable context and the enum's int value are passed straight to
            // FixLinearLayoutManager.
            return FixLinearLayoutManager(context, orientation.value, reverseLayout)
        }
    }

    class GridFactory(private val spanCount: Int,
                      private val orientation: Orientation,
                      private val reverseLayout: Boolean)
        : LayoutManagerFactory {

        override fun createLayoutManager(context: Context?): RecyclerView.LayoutManager {
            return GridLayoutManager(context, spanCount, orientation.value, reverseLayout)
        }
    }

    class StaggeredFactory(private val spanCount: Int,
                           private val orientation: Int)
        : LayoutManagerFactory {

        override fun createLayoutManager(context: Context?): RecyclerView.LayoutManager {
            // StaggeredGridLayoutManager's constructor takes no Context, so the context argument
            // is ignored here.
            return StaggeredGridLayoutManager(spanCount, orientation)
        }
    }

}
