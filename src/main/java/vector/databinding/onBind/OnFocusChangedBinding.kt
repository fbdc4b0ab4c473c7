package vector.databinding.onBind

import android.view.View

/**
 * Focus change of a view: the view and whether it has the focus now.
 */
class OnFocusChangedBinding(val block: (View, Boolean) -> Unit)
