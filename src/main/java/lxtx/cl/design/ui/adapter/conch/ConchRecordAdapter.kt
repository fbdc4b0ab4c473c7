/*
 * Shows transfer records. Each record is bound under the model variable together with this
 * adapter, so the layout can turn a record's status code into label text through statusText and
 * into a color through statusColor.
 */
package lxtx.cl.design.ui.adapter.conch

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.conch.TransferRecord
import vector.design.ui.adapter.AdapterEx
import vector.util.getColor
import vector.util.getString

class ConchRecordAdapter(lifecycle: LifecycleOwner? = null) : AdapterEx<TransferRecord>(lifecycle) {

    override fun getLayoutId(): Int = R.layout.layout_item_transfer_record

    override fun onBindBinding(item: TransferRecord, binding: ViewDataBinding) {
        // data binding variable ids for the item and this adapter
        binding.setVariable(BR.model, item)
        binding.setVariable(BR.adapter, this)
    }

    /**
     * Statuses 1 and 2 and any unknown code all read as processing; for example, status 4 reads as
     * refund and 5 as failure.
     */
    fun statusText(status: Int): String {
        return when (status) {
            1, 2 -> R.string.conch_record_processing.getString()
            3 -> R.string.conch_record_success.getString()
            4 -> R.string.conch_record_refund.getString()
            5 -> R.string.conch_record_fail.getString()
            else -> R.string.conch_record_processing.getString()
        }
    }

    /**
     * Colors group differently from the text: refund (4) and failure (5) share one color, while 1,
     * 2 and unknown codes share the processing color.
     */
    fun statusColor(status: Int): Int {
        return when (status) {
            1, 2 -> R.color.color_f8882f.getColor()
            3 -> R.color.color_9b9dab.getColor()
            4, 5 -> R.color.color_eb3a3a.getColor()
            else -> R.color.color_f8882f.getColor()
        }
    }
}
