/*
 * Binds Topic items to a topic-selection row, passing the optional LifecycleOwner on to AdapterEx.
 * The adapter exposes itself so the layout can highlight topic text with the current keyword.
 */
package lxtx.cl.design.ui.adapter.post

import android.text.SpannableString

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.post.Topic
import lxtx.cl.util.highlight

import vector.design.ui.adapter.AdapterEx

class SelectTopicAdapter(owner: LifecycleOwner?) : AdapterEx<Topic>(owner) {
    //搜索关键字
    private var keyword = ""

    override fun onBindBinding(item: Topic, binding: ViewDataBinding) {
        binding.setVariable(BR.model, item)
        binding.setVariable(BR.adapter, this)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun getKeyword() = keyword

    /**
     * Uses whatever keyword is set at call time, which is empty by default.
     */
    fun highlight(text: String): SpannableString = text.highlight(keyword, R.color.text_3b55e7)

    override fun getLayoutId() = R.layout.layout_item_select_topic
}
