/*
 * Binds SearchLongTextModel rows to a long-text layout. The adapter is exposed as a binding
 * variable so the layout can read image sizing, scaling, the query and thumbnail URLs from it. The
 * query is fixed at construction, and every highlight uses it.
 */
package lxtx.cl.adapter.search

import android.text.SpannableString

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.search.SearchLongTextModel
import lxtx.cl.util.highlight
import lxtx.cl.util.toThumbMin

import vector.display.AppContext
import vector.design.ui.adapter.AdapterEx
import vector.util.Size
import vector.network.image.CornerShaper
import vector.network.image.ScaleType

class SearchLongTextAdapter(private val query: String) :
    AdapterEx<SearchLongTextModel>() {

    /**
     * Built lazily on first access, with a 5 dp corner radius converted through AppContext.
     */
    val cornerShape by lazy { CornerShaper(AppContext.get().dp(5)) }
    /**
     * Target image size of 120 by 69 dp, computed once when the adapter is created.
     */
    private val picResize = Size(
        AppContext.get().dp(120),
        AppContext.get().dp(69)
    )
    private val scaleType = ScaleType.CENTER_CROP

    override fun getLayoutId(): Int {
        return R.layout.layout_item_longtext
    }

    override fun onBindBinding(item: SearchLongTextModel, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    fun getPicResize(): Size {
        return picResize
    }

    fun getScaleType(): ScaleType {
        return scaleType
    }

    fun getQuery(): String {
        return query
    }

    fun getHighlightText(text: String): SpannableString {
        return text.highlight(query, R.color.text_3b55e7)
    }

    fun thumbUrl(url: String): String {
        return url.toThumbMin()
    }
}
