/*
 * Wraps one callback that takes a CharSequence followed by three Int values.
 */
package vector.callback

class TextChangeBlock(val block: (CharSequence, Int,Int,Int) -> Unit)
