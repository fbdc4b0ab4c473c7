/*
 * Wraps a callback taking three Ints so it can be passed around as one object.
 */
package lxtx.cl.ui.binding

class IntActionHolder(val action: (Int, Int, Int) -> Unit)
