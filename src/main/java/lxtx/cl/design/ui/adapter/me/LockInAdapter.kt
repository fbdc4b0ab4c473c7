/*
 * Shows LockRecordModel rows in the lock-in item layout and passes the lifecycle owner to
 * AdapterEx; the layout gets only the item, with no adapter or click callback.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.LockRecordModel
import vector.design.ui.adapter.AdapterEx

class LockInAdapter(owner: LifecycleOwner) : AdapterEx<LockRecordModel>(owner) {
    override fun getLayoutId() = R.layout.layout_item_lockin

    override fun onBindBinding(item: LockRecordModel, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
    }
}
