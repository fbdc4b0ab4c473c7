package vector.ext

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import vector.R

/**
 * Contexts for the library's own views.
 */
object ContextExt {
    /** The context themed for the nav bar, whose texts and icons follow Theme_NavBar. */
    fun getThemedContext(context: Context): Context = ContextThemeWrapper(context, R.style.Theme_NavBar)
}
