/*
 * Overrides only the child layout pass, catching the index error so that a mismatched adapter ends
 * that pass instead of the app.
 */
package vector.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that survives an adapter whose items changed without a notify before the
 * next layout: that layout is skipped instead of crashing with IndexOutOfBoundsException.
 */
class FixLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Other exceptions still pass through; only the index error is swallowed.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
