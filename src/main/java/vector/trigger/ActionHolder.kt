/*
 * Keeps one replaceable no-argument action; run does nothing until setAction has been called.
 */
package vector.trigger

class ActionHolder {
    private var action: (() -> Unit)? = null

    fun run() {
        action?.invoke()
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }
}
