/*
 * Shows ContactUsModel rows in the contact-us item layout; the layout gets this adapter so its
 * click can reach notifyClick.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.ContactUsModel
import vector.design.ui.adapter.AdapterEx

class ContactUsAdapter : AdapterEx<ContactUsModel>() {
    override fun onBindBinding(item: ContactUsModel, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.model, item)
    }

    override fun getLayoutId() = R.layout.layout_item_contact_us

    var clickListener: ((ContactUsModel) -> Unit)? = null

    /**
     * Called from the bound layout; taps are silently dropped while clickListener is null.
     */
    fun notifyClick(model: ContactUsModel) {
        clickListener?.invoke(model)
    }
}
