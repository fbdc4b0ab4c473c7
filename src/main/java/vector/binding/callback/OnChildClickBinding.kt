package vector.binding.callback

import android.view.View

/**
 * A child of a two-level list clicked: its view, its group's and its own position, its id; true
 * when handled.
 */
class OnChildClickBinding(val block: (View, Int, Int, Long) -> Boolean)
