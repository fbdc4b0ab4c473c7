/*
 * Rows of a CLC detail list. Each binding gets the item and the adapter, and the layout calls
 * getAmountText for the amount. The text depends on the type set with setType.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.Integration
import vector.design.ui.adapter.AdapterEx

/**
 * The rows of a CLC detail list: what the change was for, when, and by how much. In the lock lists
 * ([setType] 1 locked, 2 unlocked) the amount is what left or joined the locked CLC.
 */
class IntegrationDetailAdapter : AdapterEx<Integration>() {

    /**
     * 0 until setType; only the value 2 changes the amount text.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun getLayoutId(): Int = R.layout.layout_item_integration_detail

    override fun onBindBinding(item: Integration, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * With type 2, "-50" becomes "50". Other types keep the score as it is. A null item or score
     * gives null.
     */
    fun getAmountText(item: Integration?): String? = item?.score?.let { if (type == 2) it.removePrefix("-") else it }
}
