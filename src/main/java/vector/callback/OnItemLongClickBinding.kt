package vector.callback

import android.view.View

/**
 * Item long click of a list: the item view and its adapter position (headers not counted).
 */
class OnItemLongClickBinding(val block: (View?, Int) -> Unit)
