/*
 * Feeds a pager of PopularBanner items: every page uses the same banner layout, and binding hands
 * that layout both the item and this adapter. The layout can then read the corner shaper, the 360
 * by 90 dp size and the crop scale type from here, and send taps through dispatchClick to
 * onClickBanner.
 */
package lxtx.cl.design.ui.adapter.cl

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.square.PopularBanner
import vector.view.pager.adapter.BasePagerAdapter
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CornerShaper
import vector.network.image.ScaleType

class PopularBannerAdapter : BasePagerAdapter<PopularBanner>() {

    var onClickBanner: ((PopularBanner) -> Unit)? = null
    val shaper = CornerShaper(10)
    val size = Size(
        AppContext.get().dp(360),
        AppContext.get().dp(90)
    )

    val scaleType = ScaleType.CENTER_CROP

    private var enabled = true

    override fun isEnabled(): Boolean = enabled

    /**
     * Looping and the enabled state share one flag, so setLooping(false) also makes isEnabled
     * return false.
     */
    override fun setLooping(looping: Boolean) {
        this.enabled = looping
    }

    override fun onBindBinding(position: Int, item: PopularBanner, binding: ViewDataBinding) {
        // data binding variable ids for the item and this adapter
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    override fun getLayoutId(i: Int): Int = R.layout.layout_item_cl_header_banner

    override fun isHeader(): Boolean = true

    fun dispatchClick(item: PopularBanner) {
        onClickBanner?.invoke(item)
    }
}
