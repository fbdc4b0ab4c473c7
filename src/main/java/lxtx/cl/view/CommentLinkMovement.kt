package lxtx.cl.view

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * The movement of comment texts: a tap on a name span reaches its click, other taps reach the row.
 */
class CommentLinkMovement : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout
        val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
        if (buffer.getSpans(offset, offset, ClickableSpan::class.java).isNotEmpty()) {
            return super.onTouchEvent(widget, buffer, event)
        }
        // The text is clickable once it has a movement, so without a listener of its own it hands the tap on.
        if (event.action == MotionEvent.ACTION_UP && !widget.hasOnClickListeners()) {
            (widget.parent as? View)?.performClick()
        }
        return false
    }

    companion object {
        private val movement by lazy { CommentLinkMovement() }

        fun instance(): CommentLinkMovement = movement
    }
}
