/*
 * Wraps a callback that takes a View and a value of type T.
 */
package lxtx.cl.ui.binding

import android.view.View

class ViewActionHolder<T>(val action: (View, T) -> Unit)
