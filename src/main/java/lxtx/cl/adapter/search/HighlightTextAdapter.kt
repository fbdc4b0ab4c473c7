/*
 * Overrides AttentionAdapter's highlight hook so each text goes through the highlight extension
 * with the query fixed at construction.
 */
package lxtx.cl.adapter.search

import android.text.SpannableString

import lxtx.cl.app.R
import lxtx.cl.design.ui.adapter.me.AttentionAdapter
import lxtx.cl.util.highlight

class HighlightTextAdapter(private val query: String) : AttentionAdapter() {
    /**
     * 重写高亮功能
     */
    override fun getHighlightText(text: String): SpannableString {
        return text.highlight(query, R.color.text_3b55e7)
    }

    fun getQuery(): String {
        return query
    }

}
