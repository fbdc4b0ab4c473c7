package vector.callback

import android.view.View

/**
 * Item click of a list: the clicked item view and its adapter position (headers not counted).
 */
class OnItemClickBinding(val block: (View?, Int) -> Unit)
