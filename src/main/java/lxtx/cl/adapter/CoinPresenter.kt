/*
 * Binds coin groups and coins into their layouts through GroupedBindingAdapter. Coin rows get this
 * presenter as owner, and its onCoinClick forwards the coin to the listener set by
 * setSelectListener.
 */
package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.market.Coin
import lxtx.cl.model.market.CoinGroup
import vector.design.ui.adapter.GroupedBindingAdapter
import vector.network.image.CircleShaper

/**
 * The coins that can go on the watch list, grouped by initial; a click on a coin goes to the
 * select listener.
 */
class CoinPresenter : GroupedBindingAdapter<CoinGroup, Coin>() {

    /**
     * One CircleShaper is created on first use and shared by all rows.
     */
    val imageShaper by lazy { CircleShaper() }

    private var selectListener: ((Coin) -> Unit)? = null

    fun setSelectListener(listener: (Coin) -> Unit) {
        selectListener = listener
    }

    /**
     * A null coin or an unset listener makes the click do nothing.
     */
    fun onCoinClick(coin: Coin?) {
        coin?.let { selectListener?.invoke(it) }
    }

    override fun getGroupLayoutId(): Int = R.layout.layout_item_coin_group

    override fun getChildLayoutId(): Int = R.layout.layout_item_coin_list

    override fun bind(item: CoinGroup, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
    }

    override fun bind(item: Coin, binding: ViewDataBinding) {
        // Gives the child layout this presenter under owner, next to the coin under item.
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }
}
