/*
 * Lists the newest posts from followed users, backed by LatestAttentionViewModel. There are two
 * load paths. The first load and retry report through the whole-page view state. Pull-to-refresh
 * and load-more report through the list's own state on the scroll view. Every path goes through
 * loadAttention, and errors are shown as a toast.
 */
package lxtx.cl.design.ui.activity.message

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.LatestAttentionActivityBinding
import lxtx.cl.design.adapter.list.message.AttentionListAdapter
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.viewModel.message.LatestAttentionViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.util.ResourceHelper

/**
 * 关注的动态: the newest posts of the users one follows; a row opens its author's homepage.
 */
@Creator
class LatestAttentionActivity : BaseActivity<LatestAttentionViewModel>() {

    val adapter = AttentionListAdapter()

    /**
     * Rows are split by a 1dp divider that is inset 11dp from the left.
     */
    val decoration = LinearLayoutDecoration.create {
        setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
        offset = DimensFactory.get().dp(1)
        marginLeft = DimensFactory.get().dp(11)
    }

    /**
     * Refresh passes no load-more state, so the list reloads from its first page.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { loadAttention().withListState(this, it).withToast() }

    /**
     * Passes the scroll view's state so the view model fetches the next page, not the first one.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        loadAttention(state).withListState(this, view).withToast()
    }

    /**
     * getOrNull covers taps at positions past the loaded data; such a tap opens nothing.
     */
    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        viewModel.attention.getOrNull(position)?.let { HomepageActivityCreator.create(it.userId).start(this) }
    }

    override fun createBinding(): ViewDataBinding = LatestAttentionActivityBinding.inflate(layoutInflater).apply {
        activity = this@LatestAttentionActivity
        viewModel = this@LatestAttentionActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.latest_attention) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        // The first load uses the page-level state, so loading and errors cover the whole screen
        // instead of the list footer.
        loadAttention().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        loadAttention().withViewState(this).withToast()
    }

    /**
     * A null state means the first page.
     */
    private fun loadAttention(state: LoadMore.State? = null) = viewModel.loadAttention(state)
}
