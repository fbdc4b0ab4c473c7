package lxtx.cl.view

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag of a post's pictures: a picture dragged over another swaps places with it (in both lists),
 * and one dropped below the grid, over the delete area, is removed. The add-photo entry, last in
 * the lists, neither moves nor takes a picture's place.
 */
class ItemTouchCallBack(
    private val adapter: RecyclerView.Adapter<*>,
    private val images: MutableList<String>,
    private val originImages: MutableList<String>
) : ItemTouchHelper.Callback() {

    interface Listener {
        /** The delete area shows while a picture is dragged. */
        fun onVisibility(boolean: Boolean)

        /** Whether the dragged picture is over the delete area. */
        fun onColor(boolean: Boolean)

        /** The drag is over (and the picture dropped, or deleted). */
        fun clearView()
    }

    private var listener: Listener? = null
    private var overDelete = false

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun isAdd(position: Int) = position == images.lastIndex

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (isAdd(viewHolder.adapterPosition)) return 0
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(drag, 0)
    }

    override fun isLongPressDragEnabled() = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (isAdd(to)) return false
        Collections.swap(images, from, to)
        Collections.swap(originImages, from, to)
        adapter.notifyItemMoved(from, to)
        val back = if (from < to) to - 1 else to + 1
        if (back != from) adapter.notifyItemMoved(back, from)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) listener?.onVisibility(true)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (!isCurrentlyActive) return
        val over = viewHolder.itemView.bottom + dY > recyclerView.height
        if (over != overDelete) {
            overDelete = over
            listener?.onColor(over)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val position = viewHolder.adapterPosition
        if (overDelete && position >= 0 && !isAdd(position)) {
            images.removeAt(position)
            originImages.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
        overDelete = false
        listener?.onVisibility(false)
        listener?.onColor(false)
        listener?.clearView()
    }
}
