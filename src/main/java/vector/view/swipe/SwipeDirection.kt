/*
 * Names the two directions a swipe can take: START or END.
 */
package vector.view.swipe

enum class SwipeDirection {
    START, END
}
