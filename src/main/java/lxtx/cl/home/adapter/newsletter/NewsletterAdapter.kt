/*
 * Binds each NewsletterModel into a news row layout and exposes styling and click helpers that the
 * layout calls with the bound item. Items whose isImportant is 1 get the highlighted colours and
 * red time background, and any other value, including 0, gets the plain set. Click handlers are
 * kept as nullable lambdas set by the owner, and each invoke method does nothing until its handler
 * has been set.
 */
package lxtx.cl.home.adapter.newsletter

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.news.NewsletterModel
import vector.design.ui.adapter.AdapterEx
import vector.util.ResourceHelper

class NewsletterAdapter : AdapterEx<NewsletterModel>() {

    override fun getLayoutId(): Int = R.layout.layout_item_news_newsletter
    override fun onBindBinding(item: NewsletterModel, binding: ViewDataBinding) {
        // The layout calls the getters and invoke methods below through the adapter variable.
        binding.setVariable(BR.newsletter, item)
        binding.setVariable(BR.adapter, this)
    }

    /**
     * Only the exact value 1 counts as important, and the four styling getters repeat this same
     * test, so changing it in one getter alone would leave a row with mismatched colours.
     */
    fun getContentColor(item: NewsletterModel): Int {
        return ResourceHelper.getColor(if (item.isImportant == 1) R.color.white else R.color.color_878b9f)
    }

    fun getTitleColor(item: NewsletterModel): Int {
        return ResourceHelper.getColor(if (item.isImportant == 1) R.color.color_ff4370 else R.color.color_444)
    }

    fun getTimeColor(item: NewsletterModel): Int {
        return ResourceHelper.getColor(if (item.isImportant == 1) R.color.color_ff4370 else R.color.text_585e70)
    }

    fun getBackgroundRes(item: NewsletterModel): Int {
        return if (item.isImportant == 1) R.drawable.dynamic_ic_time_bg_red else R.drawable.dynamic_ic_time_bg
    }

    /**
     * Null by default, so a tap on the more button is ignored until setMoreClick supplies a
     * handler; passing null clears it again.
     */
    private var onMoreClick: ((NewsletterModel) -> Unit)? = null

    fun setMoreClick(onMoreClick: ((NewsletterModel) -> Unit)?) {
        this.onMoreClick = onMoreClick
    }

    private var onLongClick: ((NewsletterModel) -> Unit)? = null

    fun setOnLongClick(onLongClick: ((NewsletterModel) -> Unit)?) {
        this.onLongClick = onLongClick
    }

    private var itemClick: ((NewsletterModel) -> Unit)? = null

    fun setOnItemClick(onItemClick: ((NewsletterModel) -> Unit)?) {
        this.itemClick = onItemClick
    }

    fun getMoreClick(): ((NewsletterModel) -> Unit)? = onMoreClick
    fun getLongClick(): ((NewsletterModel) -> Unit)? = onLongClick
    fun getItemClick(): ((NewsletterModel) -> Unit)? = itemClick

    fun invokeMoreClick(item: NewsletterModel) {
        onMoreClick?.invoke(item)
    }

    fun invokeItemClick(item: NewsletterModel) {
        itemClick?.invoke(item)
    }

    /**
     * The count is substituted into the news_good resource through String.format with the default
     * locale, for example 12 fills the resource's placeholder with "12".
     */
    fun formatGoodText(i: Int): String {
        return String.format(ResourceHelper.getString(R.string.news_good), i)
    }

    fun formatNegativeText(i: Int): String {
        return String.format(ResourceHelper.getString(R.string.news_negative), i)
    }


    /**
     * Like the other invoke methods, this is a silent no-op while no long-click handler is set.
     */
    fun invokeLongClick(item: NewsletterModel) {
        onLongClick?.invoke(item)
    }
}
