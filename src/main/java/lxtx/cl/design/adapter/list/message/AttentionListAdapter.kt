/*
 * Binds each followed user's latest post into a list row; the row layout also gets the adapter,
 * for its avatar shaper and time text.
 */
package lxtx.cl.design.adapter.list.message

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.message.LatestAttentionModel
import vector.design.ui.adapter.AdapterEx
import vector.network.image.CircleShaper

/** The followed users' new posts: the author's avatar and name, the post and when. */
class AttentionListAdapter : AdapterEx<LatestAttentionModel>() {

    /**
     * One circle shaper serves every row's avatar.
     */
    val avatarShaper = CircleShaper()

    override fun getLayoutId() = R.layout.layout_item_latest_attention

    override fun onBindBinding(item: LatestAttentionModel, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    /** The server's description of the time, as it reads. */
    fun formatTime(createdDesc: String?) = createdDesc.orEmpty()
}
