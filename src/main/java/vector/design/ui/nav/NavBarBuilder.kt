/*
 * Collects settings for a text item, and build turns them into a centred single-line TextView. An
 * unset size or colour falls back to the nav bar config's title size and colour. Other unset
 * values leave the TextView's defaults. Resource text and colour are resolved at once with the
 * builder's context, while build makes the view with the context passed to it.
 */
package vector.design.ui.nav

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import vector.display.DimensFactory

/**
 * Describes a text item of the nav bar (the title, or a text button at either end).
 */
class NavBarBuilder(private val context: Context) {

    private var text: CharSequence? = null
    /**
     * Null means not set, and so does 0 for the background.
     */
    private var textColor: Int? = null
    private var textSizePx: Int? = null
    private var maxWidthPx: Int? = null
    private var onClick: ((View) -> Unit)? = null
    private var backgroundRes: Int = 0
    private var paddingPx: Int? = null

    var boldText: Boolean = false

    fun setText(text: CharSequence?) {
        this.text = text
    }

    fun setTextRes(@StringRes res: Int) {
        text = context.getString(res)
    }

    fun setTextColor(@ColorRes res: Int) {
        textColor = ContextCompat.getColor(context, res)
    }

    /** Text size in pixels. */
    fun setTextSize(px: Int) {
        textSizePx = px
    }

    fun setMaxWidth(px: Int) {
        maxWidthPx = px
    }

    fun setBackgroundRes(@DrawableRes res: Int) {
        backgroundRes = res
    }

    /** The same padding in pixels on all four sides. */
    fun setPadding(px: Int) {
        paddingPx = px
    }

    fun setOnClick(onClick: (View) -> Unit) {
        this.onClick = onClick
    }

    fun build(context: Context): TextView = TextView(context).also { tv ->
        tv.gravity = Gravity.CENTER
        tv.setSingleLine()
        tv.text = text
        // An unset size converts the config's sp value; for example, 18 sp at a scaled density of
        // 3 gives 54 px.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            (textSizePx ?: DimensFactory.get().sp(NavBar.config().centerTitleSize)).toFloat())
        tv.setTextColor(textColor ?: ContextCompat.getColor(context, NavBar.config().titleColorRes))
        if (boldText) tv.typeface = Typeface.DEFAULT_BOLD
        maxWidthPx?.let { tv.maxWidth = it }
        if (backgroundRes != 0) tv.setBackgroundResource(backgroundRes)
        paddingPx?.let { tv.setPadding(it, it, it, it) }
        // The action gets the clicked view; when there is no action, no listener is set.
        onClick?.let { block -> tv.setOnClickListener { block(it) } }
    }
}
