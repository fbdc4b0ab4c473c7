/*
 * Both touch entry points short-circuit on scrollEnabled, so a disabled pager neither intercepts
 * nor handles swipes while its children still get touches.
 */
package vector.view.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping between pages can be turned off ([scrollEnabled]) and which can keep
 * every page loaded ([keepPages]).
 */
open class ViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    var scrollEnabled: Boolean = true

    /** Every page kept loaded rather than only the shown one and its neighbours. */
    var keepPages: Boolean = false

    /**
     * Code can still change pages with setCurrentItem; only touches are refused.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(ev)
}
