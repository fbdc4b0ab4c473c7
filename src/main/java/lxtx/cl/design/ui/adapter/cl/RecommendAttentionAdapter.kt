/*
 * Lists recommended accounts to follow. Binding passes each item and this adapter to the layout,
 * which calls back into onClickAvatar, onClickAttention and attentionBtnText and uses
 * avatarShaper.
 */
package lxtx.cl.design.ui.adapter.cl

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.square.RecommendAttentionModel
import vector.design.ui.adapter.AdapterEx
import vector.network.image.CircleShaper
import vector.util.getString

class RecommendAttentionAdapter : AdapterEx<RecommendAttentionModel>() {

    var onClickAvatar: ((item: RecommendAttentionModel) -> Unit)? = null

    var onClickAttention: ((item: RecommendAttentionModel) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.layout_item_cl_recommend_attention

    override fun onBindBinding(item: RecommendAttentionModel, binding: ViewDataBinding) {
        // data binding variable ids for the item and this adapter
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    /**
     * No two items are ever reported as the same entry, whatever their contents.
     */
    override fun areItemsTheSame(old: RecommendAttentionModel, new: RecommendAttentionModel): Boolean = false

    fun onClickAvatar(item: RecommendAttentionModel) {
        onClickAvatar?.invoke(item)
    }

    fun onClickAttention(item: RecommendAttentionModel) {
        // Only has_mutual 0 reaches the callback; a tap with 1 or 2 does nothing.
        if (item.has_mutual == 0)  onClickAttention?.invoke(item)
    }

    /**
     * For example, 1 gives the already-attention text and 2 the mutual text, while 0 or any other
     * value falls back to the add-attention text, the one state in which a tap fires
     * onClickAttention.
     */
    fun attentionBtnText(has_mutual: Int): String = when (has_mutual) {
        1 -> R.string.already_attention.getString()
        2 -> R.string.attention_each_other.getString()
        else -> R.string.add_attention.getString()
    }

    val avatarShaper by lazy { CircleShaper() }
}
