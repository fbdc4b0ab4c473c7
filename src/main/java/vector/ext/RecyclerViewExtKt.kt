/*
 * Look up the first and last visible positions on any LayoutManager. Linear managers use their own
 * methods, staggered grids take the first span's entry, and any other manager type yields
 * RecyclerView.NO_POSITION.
 */
package vector.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**[RecyclerView.LayoutManager] only support [LinearLayoutManager] and [StaggeredGridLayoutManager]*/
inline fun RecyclerView.LayoutManager.findFirstVisibleItemPosition(): Int {
    // A member function beats an extension of the same name, so this calls LinearLayoutManager's
    // method instead of recursing.
    return when (this) {
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> {
            // Passing null makes a new array with one entry per span. Only index 0 is used, so
            // spans reporting [4, 3] give 4, not the smallest.
            findFirstVisibleItemPositions(null).run {
                if (isNotEmpty()) {
                    get(0)
                } else {
                    RecyclerView.NO_POSITION
                }
            }
        }
        else -> RecyclerView.NO_POSITION
    }
}

/**[RecyclerView.LayoutManager] only support [LinearLayoutManager] and [StaggeredGridLayoutManager]*/
inline fun RecyclerView.LayoutManager.findLastVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> {
            // Again only the first span counts, so [7, 8] gives 7.
            findLastVisibleItemPositions(null).run {
                if (isNotEmpty()) {
                    get(0)
                } else {
                    RecyclerView.NO_POSITION
                }
            }
        }
        else -> RecyclerView.NO_POSITION
    }
}
