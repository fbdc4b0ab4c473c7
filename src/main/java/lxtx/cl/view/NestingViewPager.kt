package lxtx.cl.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import vector.view.pager.ViewPager

/**
 * A pager inside another scrolling view: while it is touched, its parents leave the gesture to it.
 */
class NestingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }
}
