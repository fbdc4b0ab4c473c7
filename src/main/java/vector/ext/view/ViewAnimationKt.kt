/*
 * Extension helpers that animate a View's alpha, rotation, scale, position and layout width,
 * mostly with a default of 500 ms. Most go through View.animate(), whose ViewPropertyAnimator
 * starts on its own, while width runs an ObjectAnimator on a ViewWidthHolder wrapper.
 */
package vector.ext.view

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator

const val DEFAULT_DURATION = 500L
fun View.fadeIn(duration: Long = DEFAULT_DURATION){
   this.setAlpha(1,duration)
}
fun View.fadeOut(duration: Long = DEFAULT_DURATION){
   this.setAlpha(0,duration)
}

fun View.rotate(angle: Int, duration: Long = DEFAULT_DURATION){
    this.animate().setDuration(duration).rotation(angle.toFloat())
}
fun View.width(w:Int,duration: Long){
    // ObjectAnimator finds getWidth/setWidth on the holder by reflection from the name "width", so
    // it changes layoutParams.width.
    ObjectAnimator.ofInt(ViewWidthHolder(this),"width",w).setDuration(duration).start()
}


fun View.translationY(y: Float,duration: Long = DEFAULT_DURATION){
    animate().run {
        setDuration(duration)
        y(y)
        start()
    }
}
fun View.translationYBy(y:Float,duration:Long = DEFAULT_DURATION){
    animate().run {
        setDuration(duration)
        yBy(y)
        start()
    }
}

fun View.setAlpha(alpha : Long,duration: Long = DEFAULT_DURATION){
    animate().setDuration(duration).alpha(alpha.toFloat())
}

fun View.scaleX(scaleX: Float,duration: Long){
   animate().setDuration(duration).scaleX(scaleX)
}

fun View.getTranslate(x : Float ,y:Float,scale: Float = 1f,duration: Long = DEFAULT_DURATION): ViewPropertyAnimator {
    this.animate().run {
        setDuration(duration)
        scaleX(scale)
        scaleY(scale)
        // Example: scale 0.5 on a 200x100 view with x=50 and y=30 gives shrinkFactor 0.5, an x
        // target of 0 and a y target of 5.
        val shrinkFactor = 1 - scale
        // width and height are the View's here, since the animator has neither.
        val newWidth = width * shrinkFactor
        val newY = y - shrinkFactor * height / 2f
        this.x(x - newWidth / 2f)
        this.y(newY)
        return this
    }
}
fun View.setXY(x : Float, y:Float){
    getTranslate(x,y,1f,0L)
}


inline fun View.setListener(l: AnimatorListenerAdapter){
   animate().setListener(l)
}
