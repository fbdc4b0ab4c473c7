/*
 * Binds a grouped country-code list: group headers and child rows each have their own layout and
 * their own bind overload, chosen by item type. Only child rows receive this adapter, so their
 * layout can call withPrefix.
 */
package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding

import lib.cl.model.country.CountryCode
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.login.CountryCodeGroup
import vector.design.ui.adapter.GroupedBindingAdapter

class CountryCodeAdapter : GroupedBindingAdapter<CountryCodeGroup, CountryCode>() {
    
    private val prefix = "+"

    override fun getGroupLayoutId(): Int {
        return R.layout.layout_item_country_code_group
    }

    override fun getChildLayoutId(): Int {
        return R.layout.layout_item_country_code
    }

    override fun bind(item: CountryCode, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun bind(item: CountryCodeGroup, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
    }
    
    /**
     * Plain concatenation, so "86" becomes "+86".
     */
    fun withPrefix(item: String): String {
        return prefix + item
    }
}
