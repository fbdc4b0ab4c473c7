/*
 * Narrows MultiAdapterEx to a single layout: getLayoutRes returns getLayoutId for every position,
 * and bindItem drops the position and passes the item and binding to bind, so subclasses implement
 * only those two.
 */
package vector.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import vector.design.ui.adapter.MultiAdapterEx

abstract class BindingItemAdapter<T>(owner: LifecycleOwner? = null) :
    MultiAdapterEx<T>(owner) {
    final override fun bindItem(position: Int, item: T, binding: ViewDataBinding) {
        bind(item, binding)
    }

    abstract fun bind(item: T, binding: ViewDataBinding)

    final override fun getLayoutRes(position: Int): Int = getLayoutId()

    abstract fun getLayoutId(): Int
}
