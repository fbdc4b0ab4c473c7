/*
 * Binds system message rows, passing this adapter as owner.
 */
package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.SystemMessageModel
import vector.design.ui.adapter.AdapterEx

class SystemMessageAdapter : AdapterEx<SystemMessageModel>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_item_system_messages
    }

    override fun onBindBinding(item: SystemMessageModel, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * Row identity rests on message_id alone: two messages with equal ids count as one item,
     * however their other fields differ.
     */
    override fun areItemsTheSame(old: SystemMessageModel, new: SystemMessageModel): Boolean {
        return old.message_id == new.message_id
    }
}
