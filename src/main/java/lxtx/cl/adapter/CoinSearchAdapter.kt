/*
 * Binds Coin rows of the coin search list and passes this adapter to the layout. Through it, every
 * row can fetch one circle shaper and highlight the current search key inside its displayed text.
 */
package lxtx.cl.adapter

import android.text.SpannableString

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.util.highlight

import lxtx.cl.app.R
import lxtx.cl.model.market.Coin
import vector.design.ui.adapter.AdapterEx
import vector.network.image.CircleShaper

class CoinSearchAdapter : AdapterEx<Coin>() {

    private var key = ""

    private val cornerShapeLazy by lazy { CircleShaper() }

    fun getCornerShape(): CircleShaper {
        return cornerShapeLazy
    }

    /**
     * Only stores the key. Rows already on screen keep text highlighted with the old key until
     * they are bound again.
     */
    fun setKey(key: String) {
        this.key = key
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_search_coin
    }

    override fun onBindBinding(item: Coin, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    fun getHighlightText(text: String): SpannableString {
        return text.highlight(key, R.color.text_3b55e7)
    }
}
