package vector.ext.view

import android.view.View

/**
 * ObjectAnimator finds getWidth and setWidth by reflection from the property name "width".
 */
class ViewWidthHolder(private val targetView : View){
  ///used by anim
  fun getWidth() = targetView.layoutParams.width
    ///used by anim
    fun setWidth(width:Int) {
        // Changing layout params alone does not resize the view, so a new layout pass is
        // requested.
        targetView.layoutParams.width = width
        targetView.requestLayout()
    }
}
