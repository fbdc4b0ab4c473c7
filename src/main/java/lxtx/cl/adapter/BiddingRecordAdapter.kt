package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.R
import lxtx.cl.model.bidding.BiddingRecord
import vector.ui.adapter.BindingItemAdapter

class BiddingRecordAdapter : BindingItemAdapter<BiddingRecord>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_item_bidding_record
    }

    override fun bind(item: BiddingRecord, binding: ViewDataBinding) {
        // Item goes into slot 30 and the adapter into slot 28, matching this layout's variables
        // rather than the base class slots.
        binding.setVariable(30, item)
        binding.setVariable(28, this)
    }
}
