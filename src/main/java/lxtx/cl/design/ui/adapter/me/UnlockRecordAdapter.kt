/*
 * Lists Record rows in the unlock item layout, giving the layout both the item and this adapter as
 * owner so it can call statusText, statusColor and notifyClick.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.Record
import lxtx.cl.model.me.UnLockRecordModel
import vector.design.ui.adapter.AdapterEx
import vector.ext.ExtHelper
import vector.util.ResourceHelper

class UnlockRecordAdapter(owner: LifecycleOwner) : AdapterEx<Record>(owner) {
    override fun getLayoutId() = R.layout.layout_item_unlock

    override fun onBindBinding(item: Record, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.owner, this)
    }

    /**
     * Maps status 1, 2 and 3 to the complete, cancel and rejected strings; any other value shows
     * the unlocking string.
     */
    fun statusText(item: UnLockRecordModel): String {
        return when (item.status) {
            1 -> {
                ResourceHelper.getString(R.string.unlock_complete)
            }
            2 -> {
                ResourceHelper.getString(R.string.unlock_cancel)
            }
            3 -> {
                ResourceHelper.getString(R.string.unlock_rejected)
            }
            else -> {
                ResourceHelper.getString(R.string.unlocking)
            }
        }
    }

    /**
     * Only an UnLockRecordModel whose status equals LOCK_COMPLETE gets color_9b9dab; any other
     * status, and any Record of another type, gets color_444.
     */
    fun statusColor(item: Record): Int {
        if (item is UnLockRecordModel) {
            return if (item.status != UnLockRecordModel.LOCK_COMPLETE) {
                return ResourceHelper.getColor(R.color.color_444)
            } else {
                return ResourceHelper.getColor(R.color.color_9b9dab)
            }
        }
        ExtHelper()
        return ResourceHelper.getColor(R.color.color_444)
    }

    var clickListener: ((Record) -> Unit)? = null

    /**
     * Forwards the tapped Record; taps are dropped while clickListener is null.
     */
    fun notifyClick(item: Record) {
        clickListener?.invoke(item)
    }
}
