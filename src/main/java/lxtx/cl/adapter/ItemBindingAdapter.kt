package lxtx.cl.adapter

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lxtx.cl.app.BR
import vector.ui.adapter.BindingItemAdapter

/**
 * Binds the adapter itself to the owner variable and the item to item; subclasses must call super.
 */
abstract class ItemBindingAdapter<T>(lifecycleOwner: LifecycleOwner? = null) : BindingItemAdapter<T>(lifecycleOwner) {
    @CallSuper
    override fun bind(item: T, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }
}
