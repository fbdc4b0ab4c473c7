package lxtx.cl.adapter.market

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.market.Coin
import vector.design.ui.adapter.AdapterEx
import vector.network.image.CircleShaper

/**
 * The type value is kept for the layout; binding below does not use it.
 */
class MarketRankAdapter(val type:String) : AdapterEx<Coin>() {

    val shaper by lazy { CircleShaper() }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_market_rank
    }

    override fun onBindBinding(item: Coin, binding: ViewDataBinding) {
        // Unlike the other adapters, this one binds itself to the owner variable, so its layout
        // must declare the adapter under that name.
        binding.setVariable(BR.owner,this)
        binding.setVariable(BR.item,item)
    }
}
