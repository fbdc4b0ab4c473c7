/*
 * Declares a class with no members, so it holds no state and has no behavior.
 */
package vector.view.scrollable

class ScrollableHelper
