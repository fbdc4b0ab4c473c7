/*
 * Callback that receives a single Boolean value when it changes.
 */
package lxtx.cl.design.ui.activity.node

interface BoolCallback {
    fun onChanged(value: Boolean)
}
