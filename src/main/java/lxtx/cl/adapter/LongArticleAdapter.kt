/*
 * Binds each LongArticle and this adapter into the choose-article row layout. It also offers a
 * title builder that prefixes a localized label and colors the start of the result.
 */
package lxtx.cl.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.bidding.LongArticle
import vector.ui.adapter.BindingItemAdapter
import vector.util.ResourceHelper

class LongArticleAdapter : BindingItemAdapter<LongArticle>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_item_choose_article
    }

    override fun bind(item: LongArticle, binding: ViewDataBinding) {
        // Unlike ItemBindingAdapter, the adapter goes into the adapter variable here, so the layout
        // must declare that variable.
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }


    fun buildTitleSpan(longArticle: LongArticle): SpannableString {
        val title = ResourceHelper.getString(R.string.square_longtext) + ": " + longArticle.title
        return SpannableString(title).apply {
            // The span always covers characters 0 to 3, whatever the label's length. A
            // four-character label plus ": " therefore colors exactly the label.
            setSpan(ForegroundColorSpan(ResourceHelper.getColor(R.color.color_9b9dab)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
