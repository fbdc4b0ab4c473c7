/*
 * Binds PostUsers items to layout_item_image, giving the layout this adapter and fixed image
 * settings: a size built from dp(32) on both sides, center crop and a white circle shaper.
 */
package lxtx.cl.design.ui.adapter.post

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.PostUsers
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CircleShaper
import vector.network.image.ScaleType

class PostImageAdapter  : AdapterEx<PostUsers>() {
    fun isLocalResource(item: PostUsers): Boolean{
        return item.picture.startsWith("android.resource://")
    }

    override fun getLayoutId() = R.layout.layout_item_image

    override fun onBindBinding(item: PostUsers, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    val imageOptions = Size(AppContext.get().dp(32), AppContext.get().dp(32))
    val scaleType: ScaleType = ScaleType.CENTER_CROP
    val imageShaper: CircleShaper = CircleShaper(3, Color.WHITE)

}
