package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import vector.R

/**
 * MidAlignLayout works like MidLayout but layout's the nav content aligned to the items specified by xml
 */
class MidAlignLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, def: Int = 0) : MidLayout(context, attr, def) {

    /**
     * Extends the parent params so the content sits between the left and right nav items, which
     * must be siblings in the same RelativeLayout.
     */
    override val barLayoutParams: RelativeLayout.LayoutParams
        get() {
            return super.barLayoutParams.apply {
                addRule(RelativeLayout.RIGHT_OF, R.id.nav_bar_left)
                addRule(RelativeLayout.LEFT_OF, R.id.nav_bar_right)
            }
        }
}
