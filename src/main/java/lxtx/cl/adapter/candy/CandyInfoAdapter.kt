/*
 * Binds candy balances into layout_item_my_candy rows and decides whether each row's withdraw
 * control is enabled. The colour, icon and click test all use the same rule: a zero amount or
 * withdrawStatus 1 disables withdrawal. Item clicks are passed on to an optional listener.
 */
package lxtx.cl.adapter.candy

import android.graphics.drawable.Drawable

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.candy.CandyInfoModel
import app.util.NumberFormatUtil

import vector.AppState
import vector.design.ui.adapter.AdapterEx
import vector.util.ResourceHelper

class CandyInfoAdapter : AdapterEx<CandyInfoModel>() {
    /**
     * This listener is set from outside the adapter. While it is null, onItemClick does nothing.
     */
    var clickListener: ((candyInfo: CandyInfoModel) -> Unit)? = null

    fun onItemClick(candyInfoModel: CandyInfoModel) {
        clickListener?.invoke(candyInfoModel)
    }

    override fun getLayoutId(): Int = R.layout.layout_item_my_candy

    override fun onBindBinding(item: CandyInfoModel, viewBinding: ViewDataBinding) {
        viewBinding.setVariable(BR.candy, item)
        viewBinding.setVariable(BR.adapter, this)
    }

    /**
     * The candy_available string is a format string, and its placeholder receives the amount
     * formatted with 8.
     */
    fun getAvailableText(item: CandyInfoModel): String {
        val available: String = ResourceHelper.getString(R.string.candy_available)
        val string = String.format(available, NumberFormatUtil.formatDouble(item.currencyAmount.toDouble(), 8))
        return string
    }

    fun getWithdrawColor(item: CandyInfoModel): Int {
        // The amount is compared as a Float, so 0.00F matches an amount of zero. Either this
        // condition or a withdrawStatus of 1 selects the faded colour.
        return if (item.currencyAmount.toFloat() == 0.00F || item.withdrawStatus == 1) {
            ResourceHelper.getColor(R.color.color_fde7d5)
        } else {
            ResourceHelper.getColor(R.color.color_f8882f)
        }
    }

    fun getWithdrawIcon(item: CandyInfoModel): Drawable? {
        return if (item.currencyAmount.toFloat() == 0.00F || item.withdrawStatus == 1) {
            ResourceHelper.getDrawable(AppState.appContext, R.drawable.candy_withdraw_disable_ic)
        } else {
            ResourceHelper.getDrawable(AppState.appContext, R.drawable.candy_withdraw_ic)
        }
    }

    /**
     * This is the exact negation of the condition used by getWithdrawColor and getWithdrawIcon, so
     * the enabled look and this check always agree.
     */
    fun isWithdrawable(item: CandyInfoModel): Boolean{
        return item.currencyAmount.toFloat() != 0.00F &&  item.withdrawStatus != 1
    }

}
