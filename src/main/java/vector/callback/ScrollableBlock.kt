/*
 * Wraps one callback that receives a Scrollable of any type argument.
 */
package vector.callback

import vector.view.scrollable.Scrollable

class ScrollableBlock(val block: (Scrollable<*>) -> Unit)
