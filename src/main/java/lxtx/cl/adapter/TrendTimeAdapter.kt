/*
 * Binds each TrendTime item into the time-choice row layout, passing the item and the adapter
 * itself so the layout can read and call back into the adapter.
 */
package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.TrendTime
import vector.design.ui.adapter.AdapterEx

//趋势时间选择
class TrendTimeAdapter : AdapterEx<TrendTime>() {
    override fun getLayoutId(): Int = R.layout.layout_item_maret_choose_time
    override fun onBindBinding(item: TrendTime, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.owner, this)
    }
}
