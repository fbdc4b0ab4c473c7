/*
 * Groups factory functions that each return a new trigger or ActionHolder with no action set, so
 * firing or running it does nothing until the caller calls setAction.
 */
package vector.trigger

import vector.trigger.typed.BooleanPairTrigger
import vector.trigger.typed.BooleanTrigger
import vector.trigger.typed.IntBooleanTrigger
import vector.trigger.typed.IntIntBooleanTrigger

object BindTrigger {

    object Edit {
        fun createBooleanPairTrigger() = BooleanPairTrigger()
        fun createIntIntBooleanTrigger() = IntIntBooleanTrigger()
        fun createIntBooleanTrigger() = IntBooleanTrigger()
        fun createBooleanTrigger() = BooleanTrigger()
    }

    object List {
        fun createActionHolder() = ActionHolder()
    }
}
