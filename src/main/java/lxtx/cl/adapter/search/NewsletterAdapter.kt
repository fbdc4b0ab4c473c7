/*
 * Binds NewsletterModel rows to a data-binding layout and passes the adapter itself as owner, so
 * the layout can call back into it. Row clicks and the good and negative actions go through
 * dispatch methods to optional listeners set by the host. When a listener is null, its dispatch
 * does nothing. The mutable keyword drives highlight, so setKeyword should run before rows bind if
 * their text is to use it.
 */
package lxtx.cl.adapter.search

import android.text.SpannableString

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.util.highlight

import vector.design.ui.adapter.AdapterEx
import vector.util.ResourceHelper

class NewsletterAdapter : AdapterEx<NewsletterModel>() {
    /**
     * Empty until setKeyword is called. highlight reads this on every call, so a change only
     * affects text formatted afterwards.
     */
    private var keyword = ""
    private var onItemClickListener: ((NewsletterModel) -> Unit)? = null
    private var negativeListener: ((NewsletterModel) -> Unit)? = null
    private var goodListener: ((NewsletterModel) -> Unit)? = null

    override fun getLayoutId() = R.layout.layout_item_search_newslatter

    /**
     * owner exposes this adapter to the layout for dispatch and formatting calls; item is the row
     * item.
     */
    override fun onBindBinding(item: NewsletterModel, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }

    fun dispatchItemClick(item: NewsletterModel) {
        onItemClickListener?.invoke(item)
    }

    fun dispatchNegative(item: NewsletterModel) {
        negativeListener?.invoke(item)
    }

    fun dispatchGood(item: NewsletterModel) {
        goodListener?.invoke(item)
    }

    fun getKeyword(): String {
        return this.keyword
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun getOnItemClickListener(): ((NewsletterModel) -> Unit)? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ((NewsletterModel) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    fun getNegativeListener(): ((NewsletterModel) -> Unit)? {
        return negativeListener
    }

    fun setNegativeListener(negativeListener: ((NewsletterModel) -> Unit)?) {
        this.negativeListener = negativeListener
    }

    fun getGoodListener(): ((NewsletterModel) -> Unit)? {
        return goodListener
    }

    fun setGoodListener(goodListener: ((NewsletterModel) -> Unit)?) {
        this.goodListener = goodListener
    }

    fun highlight(text: String): SpannableString = text.highlight(keyword, R.color.text_3b55e7)

    /**
     * Inserts value into the news_good string resource through String.format, so that resource's
     * placeholder must accept an Int. formatNegativeText does the same with news_negative.
     */
    fun formatGoodText(value: Int) = String.format(ResourceHelper.getString(R.string.news_good), value)

    fun formatNegativeText(value: Int) = String.format(ResourceHelper.getString(R.string.news_negative), value)
}
