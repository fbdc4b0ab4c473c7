/*
 * Keeps one (Boolean?, Boolean) action; fire defaults its arguments to null and true and does
 * nothing before setAction.
 */
package vector.trigger.typed

class BooleanPairTrigger {
    private var action: ((Boolean?, Boolean) -> Unit)? = null

    fun fire(b1: Boolean? = null, b2: Boolean = true) {
        action?.invoke(b1, b2)
    }

    fun setAction(action: (Boolean?, Boolean) -> Unit) {
        this.action = action
    }
}
