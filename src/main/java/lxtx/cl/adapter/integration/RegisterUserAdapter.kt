/*
 * Binds CLCActivities.RegisterUser rows to layout_item_clc_register_user and exposes the adapter,
 * so the layout can show each timestamp as hours and minutes.
 */
package lxtx.cl.adapter.integration

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.integration.CLCActivities
import vector.design.ui.adapter.AdapterEx
import app.util.DateUtil

class RegisterUserAdapter : AdapterEx<CLCActivities.RegisterUser>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_item_clc_register_user
    }

    override fun onBindBinding(item: CLCActivities.RegisterUser, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * The 24-hour pattern drops the date, so entries from different days can show the same text.
     */
    fun formatTime(timestamp: Long): String {
        return DateUtil.format(timestamp, "HH:mm")
    }


}
