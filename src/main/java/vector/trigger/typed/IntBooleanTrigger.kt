/*
 * Keeps one (Int, Boolean?) action; fire needs the Int, defaults the flag to null, and does
 * nothing before setAction.
 */
package vector.trigger.typed

class IntBooleanTrigger {
    private var action: ((Int, Boolean?) -> Unit)? = null

    fun fire(p1: Int, p2: Boolean? = null) {
        action?.invoke(p1, p2)
    }

    fun setAction(action: (Int, Boolean?) -> Unit) {
        this.action = action
    }
}
