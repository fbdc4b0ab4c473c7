/*
 * The callbacks a MagicIndicator forwards from its pager, plus attach and data-change hooks that
 * make the navigator rebuild.
 */
package lib.cl.view.magicindicator.abs

interface IPagerNavigator {
    fun onAttachToMagicIndicator()

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    fun notifyDataSetChanged()
}
