package lxtx.cl.view

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Touches on a list's items: a tap selects the item under the finger ([onSelected]), a long press
 * hands it over while the finger is still down ([onReleased]), e.g. to start dragging it.
 */
abstract class RecyclerItemTouchListener(private val recyclerView: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSelected(holderAt(e))
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            onReleased(holderAt(e))
        }
    })

    private fun holderAt(e: MotionEvent): RecyclerView.ViewHolder? =
        recyclerView.findChildViewUnder(e.x, e.y)?.let { recyclerView.getChildViewHolder(it) }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }

    abstract fun onSelected(holder: RecyclerView.ViewHolder?)

    abstract fun onReleased(holder: RecyclerView.ViewHolder?)
}
