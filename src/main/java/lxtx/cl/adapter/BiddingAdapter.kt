/*
 * Binds each BiddingArticle row of the my-bidding list and hands the layout this adapter, so its
 * bindings can call the two text builders. Each builder joins a string resource, a colon with two
 * spaces and the article's value, then styles the text from a fixed index to the end.
 */
package lxtx.cl.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.bidding.BiddingArticle
import vector.design.ui.adapter.AdapterEx
import vector.util.ResourceHelper

class BiddingAdapter : AdapterEx<BiddingArticle>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_item_my_bidding
    }

    fun buildPriceText(biddingArticle: BiddingArticle): SpannableString {
        val sb = StringBuilder()
        sb.append(ResourceHelper.getString(R.string.bidding))
        sb.append(":  ")
        sb.append(biddingArticle.getFinalPrice())
        sb.append(" ")
        sb.append(ResourceHelper.getString(R.string.clc))
        val ss = SpannableString(sb.toString())
        // The styled run always starts at character index 4, whatever the label's length; with a
        // two-character label, "ab:  12 X" gets index 4 onward (the second space, the price and
        // the unit) coloured and bolded.
        val start = 4
        val end = ss.length
        // With exclusive-exclusive flags, text later inserted at either edge of the run does not
        // take on the colour or the bold.
        ss.setSpan(ForegroundColorSpan(ResourceHelper.getColor(R.color.color_3b55e7)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    fun buildTimeText(biddingArticle: BiddingArticle): SpannableString {
        val sb = StringBuilder()
        sb.append(ResourceHelper.getString(R.string.time))
        sb.append(":  ")
        sb.append(biddingArticle.getCreatedDesc())
        val ss = SpannableString(sb.toString())
        val start = 4
        val end = ss.length
        ss.setSpan(ForegroundColorSpan(ResourceHelper.getColor(R.color.color_444)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    override fun onBindBinding(item: BiddingArticle, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }
}
