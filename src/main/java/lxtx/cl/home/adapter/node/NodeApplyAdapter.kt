/*
 * Binds each node application request into the node-apply row layout; only the item is passed, so
 * the layout reads its fields directly.
 */
package lxtx.cl.home.adapter.node

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.node.NodeApplyReqModel
import vector.design.ui.adapter.AdapterEx

class NodeApplyAdapter : AdapterEx<NodeApplyReqModel>() {
    override fun onBindBinding(item: NodeApplyReqModel, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId() = R.layout.layout_item_node_apply
}
