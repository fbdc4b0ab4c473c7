/*
 * Binds share targets, choosing between two item layouts by moreMode.
 */
package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.ShareData
import vector.design.ui.adapter.AdapterEx

class ShareAdapter (owner: LifecycleOwner) : AdapterEx<ShareData>(owner) {

    /**
     * A value of 0, the default, selects layout_item_share_more; any other value selects
     * layout_item_share.
     */
    var moreMode = 0

    override fun getLayoutId(): Int {
        return if (moreMode == 0) {
            R.layout.layout_item_share_more
        } else {
            R.layout.layout_item_share
        }
    }

    override fun onBindBinding(item: ShareData, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }
}
