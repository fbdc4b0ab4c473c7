/*
 * Keeps one nullable-Boolean action; fire passes null by default and does nothing before
 * setAction.
 */
package vector.trigger.typed

class BooleanTrigger {
    private var action: ((Boolean?) -> Unit)? = null

    fun fire(b: Boolean? = null) {
        action?.invoke(b)
    }

    fun setAction(action: (Boolean?) -> Unit) {
        this.action = action
    }
}
