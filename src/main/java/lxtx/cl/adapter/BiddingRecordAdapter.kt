package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.bidding.BiddingRecord
import vector.ui.adapter.BindingItemAdapter

class BiddingRecordAdapter : BindingItemAdapter<BiddingRecord>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_item_bidding_record
    }

    override fun bind(item: BiddingRecord, binding: ViewDataBinding) {
        // Item and adapter go into this layout's own variables rather than the base class ones.
        binding.setVariable(BR.biddingReocrd, item)
        binding.setVariable(BR.adapter, this)
    }
}
