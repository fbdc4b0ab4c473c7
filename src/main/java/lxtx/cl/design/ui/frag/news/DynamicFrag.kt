/*
 * Loads a list from DynamicViewModel.dynamic and sends each result either to the whole-page view
 * state (on setup and retry) or to the list state (on swipe and load-more), with every call chain
 * ending in withToast. The binding hands this fragment and its view model to the layout, and a bus
 * subscription fires refreshTrigger to reload.
 */
package lxtx.cl.design.ui.frag.news

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.DynamicFragBinding
import lxtx.cl.home.adapter.newsletter.DynamicAdapter
import lxtx.cl.design.viewModel.news.DynamicViewModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.trigger.BindTrigger
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.util.getColor

class DynamicFrag : BaseFrag<DynamicViewModel>() {

    override fun flowOfSetup() {
        dynamic().withViewState(this).withToast()

        // reload the list when bus event 69 is posted
        RxBus.instance.with(this@DynamicFrag)
                .take(69)
                .subscribe {
                    refreshTrigger.fire(false)
                }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = DynamicFragBinding.inflate(layoutInflater)
        // Both variables are set before returning, so the layout has them from its first bind.
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        return binding
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun onRetryClick() {
        dynamic().withViewState(this).withToast()
    }

    /**
     * A null state requests a fresh load; only onLoadMore passes a paging state.
     */
    private fun dynamic(state: LoadMore.State? = null) = viewModel.dynamic(state)

    val onSwipe = BindingFactory.Scroll.create {
        dynamic().withListState(this, it).withToast()
    }

    /**
     * Unlike onSwipe, this passes the paging state through, so the view model can continue from
     * it.
     */
    val onLoadMore = BindingFactory.Scroll.create { view, state ->
        dynamic(state).withListState(this, view).withToast()
    }

    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    val adapter by lazy { DynamicAdapter() }

    /**
     * Built lazily, so the color and dimensions are resolved on first use, not at construction.
     */
    val decoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(R.color.color_f3f4f5.getColor())
            offset = DimensFactory.get().dp(5)
            drawHeader = true
            marginLeft = DimensFactory.get().dp(10)
        }
    }
}
