package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The middle of the nav bar, centred, holding the title.
 */
open class MidLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, def: Int = 0) :
    BaseLayout(context, attr, def) {

    override val barLayoutParams: RelativeLayout.LayoutParams
        get() = super.barLayoutParams.apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }

    /** Sets the title, replacing the one before. */
    fun setMidTitle(block: NavBarBuilder.() -> Unit): TextView {
        // Clearing first leaves only the new title view in the layout.
        removeAllViews()
        return addTextView(block)
    }
}
