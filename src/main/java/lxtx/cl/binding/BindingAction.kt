package lxtx.cl.binding

import android.view.View

/**
 * Wraps a callback that receives a view and a bound value.
 */
class BindingAction (val block: (View, Any?) -> Unit)
