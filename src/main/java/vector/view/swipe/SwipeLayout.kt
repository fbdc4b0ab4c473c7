/*
 * Takes over a downward drag once the pulled content can no longer scroll up, and moves the header
 * and content by half the finger travel. On release it either springs back or enters LOADING. The
 * header is the first child and is translated above the top. The content is the last visible child
 * added after it, so a visible empty view is pulled instead of the list. Every state change is
 * pushed to the header. The swipe listener hears START only after a release past the threshold or
 * from startRefresh(true).
 */
package vector.view.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import vector.display.DimensFactory
import vector.view.swipe.header.DefaultHeader

/**
 * Pull to refresh: pulling the content down from its top shows the header; let go beyond the
 * header's height and the listener is told to refresh (START) until [finishRefresh].
 */
open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** State of the header (and of a list's footer). */
    enum class State {
        IDLE, READY, LOADING, ERROR, FINISH
    }

    var swipeListener: SwipeListener? = null

    /** Whether pulling refreshes. */
    var refreshEnabled: Boolean = true

    /**
     * The initial IDLE is stored without the setter, so the header is not told; DefaultHeader
     * starts with the matching text.
     */
    var state: State = State.IDLE
        private set(value) {
            field = value
            header.onStateChanged(value)
        }

    private val header: DefaultHeader = DefaultHeader(context)
    /**
     * Used both as the header's height and as the pull distance past which a release refreshes.
     */
    private val threshold = DimensFactory.get().dp(56)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false
    private var offset = 0f

    init {
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, threshold))
        // Starts fully hidden above the top edge.
        header.translationY = -threshold.toFloat()
    }

    /** The view that is pulled: the last visible child. */
    private val content: View?
        get() = (childCount - 1 downTo 1).map { getChildAt(it) }.firstOrNull { it.visibility == View.VISIBLE }
            ?: if (childCount > 1) getChildAt(childCount - 1) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While disabled or refreshing, touches go to the children untouched.
        if (!refreshEnabled || state == State.LOADING) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val canScrollUp = content?.canScrollVertically(-1) ?: false
                // A drag starts only when the content is at its top and the finger went down by
                // more than the touch slop. From then on this layout takes the gesture.
                if (!canScrollUp && ev.y - downY > touchSlop) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Half the finger travel, never above the top. E.g. with a 112-pixel threshold,
                // 150 pixels of travel gives 75 (IDLE) and 240 gives 120 (READY).
                moveTo(((event.y - downY) / 2).coerceAtLeast(0f))
                state = if (offset >= threshold) State.READY else State.IDLE
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // A release past the threshold refreshes and tells the listener; otherwise the
                // header slides back.
                if (state == State.READY) startRefresh(true) else animateTo(0f)
            }
        }
        return true
    }

    /** Shows the header refreshing; [notify] tells the listener to refresh. */
    fun startRefresh(notify: Boolean = false) {
        state = State.LOADING
        // Leaves the header fully shown and the content pushed down by its height.
        animateTo(threshold.toFloat())
        if (notify) swipeListener?.onSwipe(SwipeDirection.START)
    }

    /** The refresh is over: the header goes away. */
    fun finishRefresh() {
        // Nothing to do when already idle and at rest.
        if (state == State.IDLE && offset == 0f) return
        state = State.FINISH
        // The animation runs on after this returns, so the state is already IDLE while the header
        // slides away.
        animateTo(0f)
        state = State.IDLE
    }

    private fun moveTo(y: Float) {
        offset = y
        // Keeps the header's bottom edge at the offset, directly above the content.
        header.translationY = y - threshold
        content?.translationY = y
    }

    private fun animateTo(y: Float) {
        // Animates from the current offset through moveTo in 200 ms.
        ValueAnimator.ofFloat(offset, y).apply {
            duration = 200
            addUpdateListener { moveTo(it.animatedValue as Float) }
        }.start()
    }
}
