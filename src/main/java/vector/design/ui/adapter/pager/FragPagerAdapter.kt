/*
 * Serves the fragments of a Pager to a ViewPager through FragmentStatePagerAdapter. Non-current
 * pages are held at STARTED and only the shown page is resumed. Setting pager notifies the
 * ViewPager, so the count and titles follow the new source. of picks the FragmentManager for a
 * view: its fragment's child manager, or the activity's manager when the view is in no fragment.
 */
package vector.design.ui.adapter.pager

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vector.view.pager.adapter.Pager

/**
 * Pager adapter over the fragments of a [Pager]; only the shown page is resumed.
 */
class FragPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The activity's manager suits a pager placed directly in an activity layout.
     */
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    /**
     * A pager inside a fragment must use the child manager, so its pages follow that fragment's
     * lifecycle.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    var pager: Pager? = null
        set(value) {
            field = value
            // Notifying the ViewPager makes it reread getCount and rebuild its pages for the new
            // pager.
            notifyDataSetChanged()
        }

    /**
     * With no pager the count is 0.
     */
    override fun getCount(): Int = pager?.count ?: 0

    /**
     * getItem is only reached when the count is above 0, which needs a non-null pager.
     */
    override fun getItem(position: Int): Fragment = requireNotNull(pager).createFragment(position)

    override fun getPageTitle(position: Int): CharSequence? = pager?.getTitle(position)

    companion object {
        /** The adapter for a pager view, over the fragments of the fragment (or else activity) it is in. */
        fun of(view: View): FragPagerAdapter {
            val manager = try {
                // findFragment throws IllegalStateException when the view is in no fragment, which
                // falls through to the activity.
                FragmentManager.findFragment<Fragment>(view).childFragmentManager
            } catch (e: IllegalStateException) {
                var context = view.context
                // ContextWrapper layers, such as a theme wrapper, are unwrapped until an activity
                // is reached; the cast throws ClassCastException when none is found.
                while (context !is FragmentActivity && context is ContextWrapper) context = context.baseContext
                (context as FragmentActivity).supportFragmentManager
            }
            return FragPagerAdapter(manager)
        }
    }
}
