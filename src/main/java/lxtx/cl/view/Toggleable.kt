/*
 * Declares a contract whose implementers report whether they are enabled.
 */
package lxtx.cl.view

interface Toggleable {

    fun isEnabled(): Boolean
}
