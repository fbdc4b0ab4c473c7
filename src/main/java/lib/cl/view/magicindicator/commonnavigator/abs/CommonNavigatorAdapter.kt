/*
 * Subclasses describe the tabs and call notifyDataSetChanged after changing data, which runs the
 * hook a CommonNavigator installs in setAdapter.
 */
package lib.cl.view.magicindicator.commonnavigator.abs

import android.content.Context

/** Gives the navigator its tab count, a title view per tab and the indicator. */
abstract class CommonNavigatorAdapter {
    /**
     * Null until a navigator adopts this adapter, so a notification before then does nothing.
     */
    internal var onChanged: (() -> Unit)? = null

    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context): IPagerIndicator?

    /** The navigator builds its titles again. */
    fun notifyDataSetChanged() {
        onChanged?.invoke()
    }
}
