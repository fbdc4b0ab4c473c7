package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.ChoicePhoto
import vector.design.ui.adapter.AdapterEx
import vector.network.image.CornerShaper

/**
 * owner is nullable and passed straight to the base adapter.
 */
class PhotosAdapter(owner: LifecycleOwner?) : AdapterEx<ChoicePhoto>(owner) {
    override fun getLayoutId(): Int {
        return R.layout.layout_item_photos
    }

    private val cornerShapeLazy by lazy { CornerShaper() }

    fun getCornerShape(): CornerShaper {
        return cornerShapeLazy
    }

    /**
     * Callback for a photo's select action; left null, clicks do nothing.
     */
    var onClickSelect :((item:ChoicePhoto)-> Unit)? = null

    override fun onBindBinding(item: ChoicePhoto, binding: ViewDataBinding) {
        // The item uses the photo variable here rather than item as in the other adapters, so the
        // layout must declare it under that name.
        binding.setVariable(BR.photo, item)
        binding.setVariable(BR.adapter, this)
    }
    
    fun onClickSelect(item: ChoicePhoto) {
        onClickSelect?.invoke(item)
    }
}
