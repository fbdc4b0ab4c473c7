/*
 * Wraps a bound OffsetChangedListener in an AppBarLayout listener and keeps that wrapper in the
 * view's tag, so the next binding can find and remove it before adding its own; a null listener
 * only removes the old one.
 */
package vector.text

import com.google.android.material.appbar.AppBarLayout
import vector.callback.OffsetChangedListener

/**
 * Binding adapters of app bar layouts.
 */
object OffsetBindingAdapter {

    /** Tells the vertical offset of the app bar; a new listener replaces the one before. */
    @JvmStatic
    fun setOnOffsetChanged(view: AppBarLayout, listener: OffsetChangedListener?) {
        (view.getTag(vector.R.id.offset_listener) as? AppBarLayout.OnOffsetChangedListener)?.let {
            view.removeOnOffsetChangedListener(it)
        }
        val offsetListener = listener?.let { l -> AppBarLayout.OnOffsetChangedListener { bar, offset -> l.block(bar, offset) } }
        offsetListener?.let { view.addOnOffsetChangedListener(it) }
        view.setTag(vector.R.id.offset_listener, offsetListener)
    }
}
