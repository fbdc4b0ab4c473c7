/*
 * Exposes BottomSheetBehavior's isDraggable as a setter, so callers can turn dragging off and back
 * on.
 */
package lxtx.cl.design.ui.activity.post

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom sheet of the topic picker, whose dragging the topic list switches off while the list
 * itself can scroll.
 */
class SwipeBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {

    fun setSwipeEnabled(enabled: Boolean) {
        isDraggable = enabled
    }
}
