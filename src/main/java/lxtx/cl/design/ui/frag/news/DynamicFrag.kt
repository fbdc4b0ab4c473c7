package lxtx.cl.design.ui.frag.news

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.databinding.FragDynamicBinding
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

    /**
     * Setup and retry both run the first-page load with no LoadMore state, wrapped so the view
     * state and any error toast follow the request.
     */
    override fun flowOfSetup() {
        withToast(withViewState(dynamic(), this))

        // reload the list when bus event 69 is posted
        RxBus.instance.with(this@DynamicFrag)
                .take(69)
                .subscribe {
                    // Fires false, the same flag on every bus event.
                    refreshTrigger.fire(false)
                }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = FragDynamicBinding.inflate(layoutInflater)
        binding.fragment = this
        binding.viewModel = viewModel
        return binding
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun onRetryClick() {
        withToast(withViewState(dynamic(), this))
    }

    private fun dynamic(state: LoadMore.State? = null) = viewModel.loadDynamics(state)

    /**
     * A swipe reloads the first page, since dynamic() is called with no state, and the list state
     * is tied to the swiped view.
     */
    val onSwipe = BindingFactory.Scroll.create {
        withToast(withListState(dynamic(), this, it))
    }

    /**
     * Load-more passes the paging state through, so the request continues from the current page,
     * not the first.
     */
    val onLoadMore = BindingFactory.Scroll.create { view, state ->
        withToast(withListState(dynamic(state), this, view))
    }

    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    val adapter by lazy { DynamicAdapter() }

    /**
     * Lazy, so the color and the dp sizes resolve once, on first use.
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
