/*
 * Implements the default error view: a centred load-error message, with the whole view clickable
 * to retry.
 */
package vector.design.ui.decor

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import vector.R

/**
 * The built-in error view: a centred message that retries on click.
 */
class ErrorViewImpl(context: Context) : ErrorViewEx(context) {

    private val message = TextView(context).apply {
        setText(R.string.vector_load_error)
        gravity = Gravity.CENTER
    }

    init {
        // The message is centred by its layout gravity inside the frame.
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun setListener(listener: OnClickListener?) {
        // The listener goes on the whole view, not just the text. Null removes it, and setting one
        // makes the view clickable.
        setOnClickListener(listener)
    }
}
