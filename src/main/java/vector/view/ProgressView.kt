/*
 * Extends ProgressBar, setting indeterminate mode at creation and on start; stop leaves the
 * visibility as it is.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * A spinner that turns while something loads: [start] shows it turning, [stop] halts it.
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }

    fun start() {
        // Made visible in case it was hidden elsewhere.
        visibility = View.VISIBLE
        isIndeterminate = true
    }

    fun stop() {
        isIndeterminate = false
    }
}
