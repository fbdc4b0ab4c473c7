package vector.callback

import android.view.View

/**
 * Click callback a view model or screen hands to a layout; ViewBindingAdapter.setOnClick sets it.
 */
class OnClickBinding(val onClick: (View) -> Unit)
