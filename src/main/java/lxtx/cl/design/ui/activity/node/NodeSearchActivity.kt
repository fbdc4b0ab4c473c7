/*
 * Runs the node search screen. Pressing the search key stores the typed text as the current key,
 * searches nodes by that name through the view model and passes the key to the adapter. Scrolling
 * loads further pages with the same key, and tapping an item opens that node's homepage. The key
 * field is shared by the editor action, retry and load-more paths, so a new search must set it
 * before searching.
 */
package lxtx.cl.design.ui.activity.node

import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState as observeListViews
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeSearchBinding as ActivityNodeSearchBinding
import lxtx.cl.design.ui.activity.square.SearchActivity
import lxtx.cl.home.adapter.node.SearchNodeAdapter
import lxtx.cl.viewmodel.NodeListViewModel
import lxtx.cl.util.withToast
import lxtx.cl.model.node.Node
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.ext.toast
import vector.util.getColor
import vector.ext.view.hideKeyboard
import vector.util.getString

@Creator
class NodeSearchActivity : SearchActivity<NodeListViewModel>() {

    override var hintText = LiveString(R.string.node_search_tips.getString())

    /**
     * Empty until the first search; load-more and retry reuse whatever key was last submitted.
     */
    private var key = ""

    val adapter by lazy { SearchNodeAdapter() }

    val onLoadMore = BindingFactory.Scroll.create { view, state ->
        searchNodes(state).observeListViews(this, view).withToast()
    }
    val itemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        viewModel.pendingNodes.value?.get(position)?.let {
            NodeHomepageActivityCreator.create(it.id).start(this)
        }
    }

    /**
     * A null state starts a fresh search, while the scroll binding passes its state to fetch the
     * next page.
     */
    private fun searchNodes(state: LoadMore.State? = null): Binder<List<Node>> =
            viewModel.loadNodesByName(key, state)

    override var onEditorAction = BindingFactory.Text.onEditorAction { v, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank input such as "   " only shows a toast and keeps the previous key.
            if (v.text.isBlank()) {
                toast(R.string.square_search_word)
            } else {
                key = v.text.toString()
                searchNodes().withViewState(this).withToast()
                v.hideKeyboard()
                adapter.setKey(key)
            }
            // Returning true marks the search action as handled, and any other action falls
            // through with false.
            true
        } else {
            false
        }
    }

    override fun createBinding(): ViewDataBinding {
        var vdb = ActivityNodeSearchBinding.inflate(layoutInflater)
        vdb.activity = this
        vdb.viewModel = viewModel
        return vdb
    }

    override fun onRetryClick() {
        searchNodes().withViewState(this).withToast()
    }

    override fun flowOfSetup() {
        tvCancel.setTextColor(R.color.color_3b55e7.getColor())
    }
}
