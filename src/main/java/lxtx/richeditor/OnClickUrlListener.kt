/*
 * Callback that receives the URL of a clicked link.
 */
package lxtx.richeditor

interface OnClickUrlListener {
    fun onClick(url: String)
}
