/*
 * Binds Record items into layout_item_clc_detail rows, handing the layout both the record and this
 * adapter. The LifecycleOwner is passed straight on to AdapterEx.
 */
package lxtx.cl.design.ui.adapter.record

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.Record

import vector.design.ui.adapter.AdapterEx

class RecordAdapter(owner: LifecycleOwner) : AdapterEx<Record>(owner) {

    override fun onBindBinding(item: Record, viewBinding: ViewDataBinding) {
        viewBinding.setVariable(BR.adapter, this)
        viewBinding.setVariable(BR.model, item)
    }

    override fun getLayoutId(): Int = R.layout.layout_item_clc_detail
}
