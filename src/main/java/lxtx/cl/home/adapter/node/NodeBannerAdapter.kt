/*
 * Pages node banners, binding each banner and the adapter itself into one full-span layout. The
 * layout can then read the image size, corner shaper and scale type, and send taps through
 * dispatchClick to whatever listener is set.
 */
package lxtx.cl.home.adapter.node

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.node.NodeBanner
import vector.view.pager.adapter.BasePagerAdapter
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CornerShaper
import vector.network.image.ScaleType

class NodeBannerAdapter : BasePagerAdapter<NodeBanner>() {
    val imageCache = CornerShaper(10)
    val bannerSize = Size(AppContext.get().dp(360), AppContext.get().dp(150))
    val scaleType: ScaleType = ScaleType.CENTER_CROP
    var onItemClickListener: ((NodeBanner) -> Unit)? = null
    /**
     * Does nothing while no listener is set.
     */
    fun dispatchClick(item: NodeBanner) {
        onItemClickListener?.invoke(item)
    }

    override fun onBindBinding(position: Int, item: NodeBanner, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_item_node_banner
    }


}
