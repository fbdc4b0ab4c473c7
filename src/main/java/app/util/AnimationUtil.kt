/*
 * Runs short property animations on views. Height changes animate the "height" property through
 * ObjectAnimator.ofInt on a Wrap of the view. Horizontal slides pair two translationX animators in
 * one AnimatorSet so both views move together. Each call builds and starts a new animator and
 * returns nothing, so callers cannot cancel or chain it, and the duration defaults to DURATION_MS.
 */
package app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import vector.screen.ScreenHelper

/**
 * 动画帮助类
 */
object AnimationUtil {
    const val DURATION_MS = 300L
    const val ALPHA_PROPERTY = "alpha"
    const val TRANSLATION_X = "translationX"
    const val TRANSLATION_Y = "translationY"
    private const val HEIGHT_PROPERTY = "height"

    /**
     * 动画改变View高度
     * @param view View
     * @param toHeight Int
     */
    fun animateHeightTo(view: View, toHeight: Int) {
        // The animation always starts from 0, so the view drops to zero height before growing,
        // whatever its current height.
        val ra = ObjectAnimator.ofInt(Wrap(view), HEIGHT_PROPERTY, 0, toHeight)
        ra.setDuration(DURATION_MS)
        ra.start()
    }

    fun collapseHeight(view: View, duration: Long = DURATION_MS) {
        ObjectAnimator.ofInt(Wrap(view), HEIGHT_PROPERTY, view.height, 0).apply {
            setDuration(duration)
            start()
        }
    }

    /**
     * The left view leaves by one screen width while the right view enters; with width 1080, left
     * goes 0 to -1080 and right goes 1080 to 0.
     */
    fun slideInFromRight(leftView: View, RightView: View, duration: Long = DURATION_MS) {
        val width = ScreenHelper.screenWidth()
        val anim = AnimatorSet()
        anim.play(ObjectAnimator.ofFloat(leftView, TRANSLATION_X, 0f, -width.toFloat()))
            .with(ObjectAnimator.ofFloat(RightView, TRANSLATION_X, width.toFloat(), 0f))
        anim.duration = duration
        anim.start()
    }

    fun slideOutToRight(leftView: View, RightView: View, duration: Long = DURATION_MS) {
        val width = ScreenHelper.screenWidth()
        val anim = AnimatorSet()
        // This reverses slideInFromRight: left returns from -width to 0 while right moves out from
        // 0 to width.
        anim.play(ObjectAnimator.ofFloat(leftView, TRANSLATION_X, -width.toFloat(), 0f))
            .with(ObjectAnimator.ofFloat(RightView, TRANSLATION_X, 0f, width.toFloat()))
        anim.duration = duration
        anim.start()
    }

}
