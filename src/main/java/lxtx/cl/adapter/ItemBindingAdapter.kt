package lxtx.cl.adapter

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import vector.ui.adapter.BindingItemAdapter

/**
 * Binds the adapter itself to variable slot 1 and the item to slot 2; subclasses must call super.
 */
abstract class ItemBindingAdapter<T>(lifecycleOwner: LifecycleOwner? = null) : BindingItemAdapter<T>(lifecycleOwner) {
    @CallSuper
    override fun bind(item: T, binding: ViewDataBinding) {
        binding.setVariable(1, this)
        binding.setVariable(2, item)
    }
}
