package app.ui.testitem

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import app.ui.state.DialogState
import vector.ui.adapter.BindingItemAdapter

class TestItemBinder : BindingItemAdapter<DialogState>() {
    /**
     * 返回列表项的布局
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_item_test
    }

    /**
     * 绑定数据
     */
    override fun bind(item: DialogState, binding: ViewDataBinding) {
        // The layout reads the row through its "viewModel2" variable, so renaming that variable
        // means changing this call too.
        binding.setVariable(BR.viewModel2, item)
    }
}
