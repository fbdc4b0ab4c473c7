package lxtx.cl.adapter.candy

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.candy.CoinModel

import vector.design.ui.adapter.AdapterEx

class CoinAdapter : AdapterEx<CoinModel>() {
    override fun getLayoutId(): Int = R.layout.layout_item_apply_cash_coins

    override fun onBindBinding(item: CoinModel, viewBinding: ViewDataBinding) {
        // The coin variable must be declared in layout_item_apply_cash_coins. This adapter itself is
        // not bound, so that layout has no helpers.
        viewBinding.setVariable(BR.coin, item)
    }
}
