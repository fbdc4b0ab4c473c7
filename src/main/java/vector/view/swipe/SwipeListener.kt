/*
 * Callback interface whose onSwipe hands the implementer the SwipeDirection of a swipe.
 */
package vector.view.swipe

/**
 * 刷新监听器,可以扩展一些接口,
 */
interface SwipeListener {


    fun onSwipe(direction: SwipeDirection)

}
