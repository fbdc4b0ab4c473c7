/*
 * A search screen built on SearchActivity. It supplies the hint text and the keyboard search
 * action, which opens the result screen for the trimmed query.
 */
package lxtx.cl.design.ui.activity.square

import android.view.inputmethod.EditorInfo
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Creator
import live.LiveString
import lxtx.cl.app.R
import vector.callback.BindingFactory
import vector.callback.EditorActionListener
import vector.ext.toast
import vector.util.ResourceHelper

/**
 * The square's search box (the CL tab's search icon opens it): a query opens its results, in long
 * texts, newsletters, users and posts.
 */
@Creator
class SearchPostActivity : SearchActivity<BaseViewModel>() {

    override var hintText = LiveString(ResourceHelper.getString(R.string.square_search_word))

    override var onEditorAction: EditorActionListener = BindingFactory.Text.onEditorAction { v, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = v.text.toString().trim()
            // Example: "  abc " opens the results for "abc". A blank query shows the hint as a
            // toast instead.
            if (query.isEmpty()) toast(R.string.square_search_word) else SearchResultActivityCreator.create(query).start(this)
            // Both branches consume the search action; other actions return false.
            return@onEditorAction true
        }
        false
    }
}
