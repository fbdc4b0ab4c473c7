/*
 * Picks a concrete decoration from the RecyclerView's layout manager on the first offset or draw
 * callback, then forwards every later callback to it. The config must be assigned before that
 * first callback, because it is lateinit and is passed to the chosen delegate.
 */
package vector.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vector.view.style.StrokeStyle

class DelegatingItemDecoration : RecyclerView.ItemDecoration() {
    private var delegate: RecyclerView.ItemDecoration? = null

    lateinit var config: StrokeStyle

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (null == delegate) {
            createDelegate(parent)
        }
        delegate?.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (null == delegate) {
            createDelegate(parent)
        }
        delegate?.onDraw(canvas, parent, state)
    }

    private fun createDelegate(view: RecyclerView) {
        val layoutManager = view.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it is tested inside this branch. Any
        // other layout manager leaves delegate null, so both callbacks do nothing and creation is
        // retried on each call.
        if (layoutManager is LinearLayoutManager) {
            delegate = if (layoutManager is GridLayoutManager) {
                GridItemDecoration(view, config)
            } else {
                LinearItemDecoration(view, config)
            }
        }
    }
}
