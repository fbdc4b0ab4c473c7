package vector.design.ui.nav

import android.content.Context
import android.view.View

/**
 * Puts a view of the caller's own into the nav bar.
 */
class ComponentBuilder(private val context: Context) {

    private var content: View? = null

    fun setContent(view: View) {
        content = view
    }

    fun rootView(): View? = content

    fun contentView(): View? = content
}
