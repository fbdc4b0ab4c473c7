/*
 * Turns taps and long presses on RecyclerView items into onItemClick and onItemLongClick calls
 * that subclasses implement. Each touch event, whether seen while intercepting or afterwards, goes
 * to one gesture detector. Its listener finds the child view under the touch point and passes that
 * child's ViewHolder on.
 */
package lxtx.cl.view

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

abstract class OnRecyclerItemClickListener(private val recyclerView: RecyclerView) :
        RecyclerView.OnItemTouchListener {
    private val mGestureDetector: GestureDetectorCompat =
            GestureDetectorCompat(recyclerView.context, ItemTouchHelperGestureListener())

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(e)
        // Returning false means the listener never claims the gesture, so the RecyclerView and its
        // children still receive it.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        mGestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    abstract fun onItemClick(vh: RecyclerView.ViewHolder?)
    abstract fun onItemLongClick(vh: RecyclerView.ViewHolder?)

    private inner class ItemTouchHelperGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            recyclerView.findChildViewUnder(e.x, e.y)?.also { childView ->
                val vh = recyclerView.getChildViewHolder(childView)
                onItemLongClick(vh)
            }
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap over empty space finds no child and calls nothing; returning true marks the
            // tap as handled by the detector.
            recyclerView.findChildViewUnder(e.x, e.y)?.also { childView ->
                val vh = recyclerView.getChildViewHolder(childView)
                onItemClick(vh)
            }
            return true
        }
    }
}
