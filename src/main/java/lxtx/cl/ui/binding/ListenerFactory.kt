/*
 * Builds action holders from lambdas; makeViewAction infers T from the lambda it is given.
 */
package lxtx.cl.ui.binding

import android.view.View

object ListenerFactory {
    fun <T> makeViewAction(action: (View, T) -> Unit) = ViewActionHolder(action)

    fun makeIntAction(action: (Int, Int, Int) -> Unit) = IntActionHolder(action)
}
