package vector.binding.callback

import android.view.View

/**
 * A group of a two-level list clicked: the group view, its position, its id; true when handled.
 */
class OnGroupClickBinding(val block: (View, Int, Long) -> Boolean)
