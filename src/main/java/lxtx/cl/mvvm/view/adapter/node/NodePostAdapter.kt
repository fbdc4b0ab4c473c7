package lxtx.cl.mvvm.view.adapter.node

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.R
import lxtx.cl.model.square.SquareModel
import vector.design.ui.adapter.AdapterEx

/**
 * The posts of a node's homepage, each shown as a square post card.
 */
class NodePostAdapter : AdapterEx<SquareModel>() {

    override fun getLayoutId(): Int = R.layout.layout_item_cl_content

    override fun onBindBinding(item: SquareModel, binding: ViewDataBinding) {
        binding.setVariable(26, item)
    }
}
