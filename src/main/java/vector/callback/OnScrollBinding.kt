package vector.callback

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll of a list: the recycler view, dx, dy and its scroll state.
 */
class OnScrollBinding(val block: (RecyclerView?, Int, Int, Int) -> Unit)
