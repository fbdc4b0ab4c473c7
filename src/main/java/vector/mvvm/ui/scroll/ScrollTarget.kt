/*
 * Has no members of its own; its nested Callback is an empty marker for a host to implement.
 */
package vector.mvvm.ui.scroll

/**
 * A view that is scrolled (a list); its host gets told through [Callback].
 */
interface ScrollTarget {
    interface Callback
}
