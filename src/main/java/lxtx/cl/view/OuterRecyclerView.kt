/*
 * Outer vertical list for nested scrolling that decides, for each drag, whether to take touch
 * events away from its children. The scroll listener updates isTop and isBottom after every
 * scroll, reports changes of the first visible position, and fires onBottomListener(true) when
 * scrolling settles at the bottom. onInterceptTouchEvent measures the drag from the ACTION_DOWN
 * point and uses isBottom, onIntercept and isIntercept to choose.
 */
package lxtx.cl.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import vector.ext.findFirstVisibleItemPosition
import kotlin.math.abs

/**
 * OuterRecyclerView,嵌套滑动列表，外部recyclerView
 */
class OuterRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Hold the ACTION_DOWN point and are not updated on move, so each delta is the total drag
     * since the finger went down.
     */
    private var prevX = 0f
    private var prevY = 0f
    private val touchSlop: Int
    /**
     * When true, all interception falls back to the stock RecyclerView rules.
     */
    var isInline = false
    var isIntercept = true
    var isTop = false
    var isBottom = false
    /**
     * When set, its result replaces isIntercept for downward drags.
     */
    var onIntercept: (() -> Boolean)? = null
    var onBottomListener: ((Boolean) -> Unit)? = null
    var preVisibleItemPosition = 0
    var onFirstPositionChangeListener: ((first: Int) -> Unit)? = null

    private val onScrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            isBottom = recyclerView.canScrollVertically(1).not()
            isTop = recyclerView.canScrollVertically(-1).not()
            // Without a layout manager the index is 0.
            val index = layoutManager?.findFirstVisibleItemPosition() ?: 0
            if (index != preVisibleItemPosition) {
                preVisibleItemPosition = index
                onFirstPositionChangeListener?.invoke(index)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The flag from the last onScrolled call decides, so this fires once per settle at the
            // bottom.
            if (newState == SCROLL_STATE_IDLE && isBottom) {
                onBottomListener?.invoke(true)
            }
        }
    }

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledPagingTouchSlop
        addOnScrollListener(onScrollListener)
    }


    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (isInline) {
            return super.onInterceptTouchEvent(e)
        }
        if (e == null) {
            return super.onInterceptTouchEvent(e)
        }
        var ret: Boolean? = null
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                prevX = e.x
                prevY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - prevX
                val deltaY = e.y - prevY
                // For example, a move of 30 px sideways and 10 px down counts as horizontal.
                if (abs(deltaX) > abs(deltaY)) {
                    ret = if (abs(deltaX) < touchSlop) {
                        super.onInterceptTouchEvent(e)
                    } else {
                        //横向滚动执行父类的事件处理且事件不拦截
                        false
                    }
                } else {
                    if (deltaY > 0) {
                        // deltaY > 0 means the finger moved down, e.g. from y=500 to y=520.
                        ret = onIntercept?.invoke() ?: isIntercept
                    } else {
                        // At the bottom, upward drags stay with the child so an inner list can
                        // keep scrolling.
                        if(isBottom) return false
                        ret = if (abs(deltaY) < touchSlop) {
                            super.onInterceptTouchEvent(e)
                        } else {
                            //纵向滚动拦截事件
                            true
                        }

                    }
                }
            }
        }
        // A null result covers ACTION_DOWN, other actions and moves inside the slop.
        return ret
            ?: super.onInterceptTouchEvent(e)// 未处理的事件交给父类
    }
}
