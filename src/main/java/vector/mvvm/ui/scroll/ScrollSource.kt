/*
 * Declares no members; Callback is an empty marker that a host type implements.
 */
package vector.mvvm.ui.scroll

/**
 * What scrolls a target (a drag, a fling); its host gets told through [Callback].
 */
interface ScrollSource {
    interface Callback
}
