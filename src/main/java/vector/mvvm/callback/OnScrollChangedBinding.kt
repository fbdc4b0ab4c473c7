package vector.mvvm.callback

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll state change of a list: the recycler view and its new scroll state.
 */
class OnScrollChangedBinding(val block: (RecyclerView, Int) -> Unit)
