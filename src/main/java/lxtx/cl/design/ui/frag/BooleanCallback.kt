/*
 * Interface for a callback that receives one Boolean value.
 */
package lxtx.cl.design.ui.frag

/**
 * 回调(Boolean)
 */

interface BooleanCallback {
    fun onChanged(b: Boolean)
}
