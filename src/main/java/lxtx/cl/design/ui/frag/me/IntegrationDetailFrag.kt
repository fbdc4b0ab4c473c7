/*
 * Shows a scrolling list of Integration records for a flag-selected range, fed by the view model's
 * fetchIntegrations. The first load and retry go through getData, which ties the result to the
 * fragment's page-wide view state. Swipe and load-more instead report into the list view that
 * triggers them, with load-more passing its paging state along. Every request goes through
 * integrationDetail, so isToday always reaches the view model.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragIntegrationDetailBinding
import lxtx.cl.design.ui.adapter.me.IntegrationDetailAdapter
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel
import lxtx.cl.model.me.Integration
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory

@Creator
class IntegrationDetailFrag : BaseFrag<IntegrationDetailViewModel>() {

    /**
     * Filled from the creator arguments before setup; it is read on each fetch rather than cached.
     */
    @Arg
    var isToday: Boolean = false

    val adapter = IntegrationDetailAdapter()

    /**
     * Spaces rows by 5 dp with a divider in the given colour resource.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(5)
        setDividerColorRes(R.color.color_f3f4f5)
    }

    /**
     * Refresh passes no paging state; unlike load-more and getData, no toast is chained here.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create {
        integrationDetail().withListState(this@IntegrationDetailFrag, it)
    }

    /**
     * The load-more state is handed through so the view model can request the following page.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        integrationDetail(state)
            .withListState(this@IntegrationDetailFrag, view)
            .withToast()
    }

    /**
     * Exposes the fragment and view model to the layout, which uses adapter, decoration and both
     * scroll callbacks.
     */
    override fun createBinding(): ViewDataBinding {
        val binding = FragIntegrationDetailBinding.inflate(layoutInflater)
        binding.fragment = this
        binding.viewModel = viewModel
        return binding
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun flowOfSetup() {
        getData()
    }

    override fun onRetryClick() {
        getData()
    }

    private fun getData() {
        integrationDetail().withViewState(this).withToast()
    }

    /**
     * The state is null for the first load and for swipe, and the load-more state otherwise.
     */
    private fun integrationDetail(state: LoadMore.State? = null): Binder<List<Integration>> {
        return viewModel.fetchIntegrations(isToday, state)
    }
}
