/*
 * A full-width drop-down that lists coins copied from a source list. setCoins only keeps the
 * source, and refresh copies the source's current coins into the shown list, so refresh must run
 * before each show for changes to appear. A tap closes the window, then passes the tapped coin to
 * the setOnSelected block.
 */
package lxtx.cl.design.ui.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import eth.data.live.ListLiveData
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.adapter.candy.CoinAdapter
import lxtx.cl.app.R
import lxtx.cl.binding2.CoinsPopupBinding
import lxtx.cl.model.candy.CoinModel
import vector.callback.BindingFactory
import vector.display.DimensFactory
import vector.util.ResourceHelper

/**
 * The coins the candy details can be filtered by, as a list over the screen; a pick closes it and
 * is handed to [setOnSelected]'s block.
 */
class CoinListPopupWindow(context: Context) : PopupWindow(context) {

    val coins = ListLiveData<CoinModel>()
    val adapter = CoinAdapter()
    val divider = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(1)
        setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
    }
    val itemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        dismiss()
        // Null when the position is outside the list; nothing is called when no block was set.
        onSelected?.invoke(coins.getOrNull(position))
    }

    private var source: ListLiveData<CoinModel>? = null
    private var onSelected: ((CoinModel?) -> Unit)? = null

    init {
        contentView = CoinsPopupBinding.inflate(LayoutInflater.from(context)).also { it.presenter = this }.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and touchable outside, so a tap outside the list closes it.
        isFocusable = true
        isOutsideTouchable = true
    }

    fun setCoins(coins: ListLiveData<CoinModel>) {
        source = coins
    }

    /** Shows the coins the source holds now. */
    fun refresh() {
        // A copy, so later changes to the source do not show until the next refresh; without a
        // source the list is set to null.
        coins.set(source?.value?.toMutableList())
    }

    fun setOnSelected(block: (CoinModel?) -> Unit) {
        onSelected = block
    }
}
