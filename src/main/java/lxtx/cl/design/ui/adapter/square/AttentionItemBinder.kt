/*
 * Backs the recommended-users strip: each position picks the more layout or the user layout, and
 * every row binds its item together with one AttentionViewModel shared by all rows.
 */
package lxtx.cl.design.ui.adapter.square

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.ISquareRecommendAttention
import lxtx.cl.ui.square.AttentionViewModel
import vector.design.ui.adapter.MultiAdapterEx

/**
 * The strip of recommended users: a user each, then the "more" item.
 */
class AttentionItemBinder : MultiAdapterEx<ISquare>() {

    val attentionViewModel = AttentionViewModel()

    override fun getLayoutRes(position: Int): Int {
        val item = getItem(position)
        // Only an ISquareRecommendAttention whose itemType is MORE gets the more layout; any other
        // item, null included, gets the user layout.
        return if (item is ISquareRecommendAttention && item.itemType == ISquareRecommendAttention.MORE) {
            R.layout.layout_item_square_rv_item_more
        } else {
            R.layout.layout_item_square_rv_item
        }
    }

    override fun bindItem(position: Int, item: ISquare, binding: ViewDataBinding) {
        // the recommended user, and the view model for the avatar's look
        binding.setVariable(BR.recommendAttention, item)
        binding.setVariable(BR.adapter, attentionViewModel)
    }
}
