/*
 * Narrows MultiAdapterEx to a single layout: getLayoutRes and the three-argument onBindBinding are
 * final and route to getLayoutId() and onBindBinding(item, binding), so every row shares one view
 * type and one binding method.
 */
package vector.design.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * List adapter whose items all share one data-bound layout.
 */
abstract class AdapterEx<T>(owner: LifecycleOwner? = null) : MultiAdapterEx<T>(owner) {

    abstract fun getLayoutId(): Int

    abstract fun onBindBinding(item: T, binding: ViewDataBinding)

    /**
     * The view type equals getLayoutId(), which MultiAdapterEx's default getLayoutId(viewType)
     * passes back unchanged to inflate.
     */
    final override fun getLayoutRes(position: Int): Int = getLayoutId()

    /**
     * The view type is dropped because all rows share it.
     */
    final override fun onBindBinding(viewType: Int, item: T, binding: ViewDataBinding) {
        onBindBinding(item, binding)
    }
}
