/*
 * Lists nodes found by search, binding the adapter and item into each row so the layout can
 * highlight the current search key in node text through getHighlightText.
 */
package lxtx.cl.home.adapter.node

import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.node.Node
import lxtx.cl.util.highlight
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CornerShaper

/**
 * @说明 搜索节点列表Adapter
 */
class SearchNodeAdapter : AdapterEx<Node>() {
    val avatarResize = Size(AppContext.get().dp(60), AppContext.get().dp(60))
    val cornerShape by lazy { CornerShaper(AppContext.get().dp(4)) }
    /**
     * Empty until setKey is called. setKey only stores the value and does not itself refresh any
     * row.
     */
    private var key: String = ""

    fun setKey(key: String) {
        this.key = key
    }

    fun getHighlightText(text: String): SpannableString = text.highlight(key, R.color.text_3b55e7)

    override fun onBindBinding(item: Node, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(): Int = R.layout.layout_item_search_node
}
