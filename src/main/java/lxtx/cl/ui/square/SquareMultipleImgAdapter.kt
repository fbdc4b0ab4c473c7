/*
 * Binds each String item to an image row layout. The layout receives the adapter, so it can read
 * the shared corner shaper and a fixed 98 by 66 dp resize target.
 */
package lxtx.cl.ui.square

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R

import vector.display.AppContext
import vector.design.ui.adapter.AdapterEx
import vector.util.Size
import vector.network.image.CornerShaper

class SquareMultipleImgAdapter : AdapterEx<String>() {

    /**
     * The radius value 2 is passed directly rather than through dp, and the shaper is created on
     * first access.
     */
    val imgShaper by lazy { CornerShaper(2) }
    private val imgResize = Size(
        AppContext.get().dp(98),
        AppContext.get().dp(66)
    )

    override fun getLayoutId(): Int {
        return R.layout.layout_item_cl_rv_item
    }

    fun getImgResize(): Size {
        return imgResize
    }

    override fun onBindBinding(item: String, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
