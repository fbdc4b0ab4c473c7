/*
 * Keeps one (Int, Int, Boolean?) action, which each setAction replaces; fire defaults its
 * arguments to 0, 0 and null.
 */
package vector.trigger.typed

class IntIntBooleanTrigger {

    private var action: ((Int, Int, Boolean?) -> Unit)? = null

    fun fire(p1: Int = 0, p2: Int = 0, p3: Boolean? = null) {
        action?.invoke(p1, p2, p3)
    }

    fun setAction(action: (Int, Int, Boolean?) -> Unit) {
        this.action = action
    }
}
