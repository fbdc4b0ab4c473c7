/*
 * Binds each CLCActivities.CLC row to the layout_item_clc layout and exposes the adapter itself,
 * so the layout can call formatCount when it renders the row's count text.
 */
package lxtx.cl.adapter.integration

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.integration.CLCActivities
import vector.design.ui.adapter.AdapterEx
import vector.util.ResourceHelper

class ClcAdapter : AdapterEx<CLCActivities.CLC>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_item_clc
    }

    override fun onBindBinding(item: CLCActivities.CLC, binding: ViewDataBinding) {
        // The layout reads this adapter and the row item through its binding variables.
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * Inserts count into the clc_num string resource with String.format, so the count only appears
     * where that resource has a placeholder.
     */
    fun formatCount(count: String): String {
        return String.format(ResourceHelper.getString(R.string.clc_num), count)
    }

}
