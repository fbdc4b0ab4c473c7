/*
 * Shows one list of nodes, picked by the integer type argument from 0 to 5. The type chooses a
 * view-model loader for the first load, swipe refresh, load-more paging and retry. It also chooses
 * one bus event id whose arrival fires refreshTrigger. Loaded lists land in one of six view-model
 * LiveData sources, and initObserver copies each into the shared nodes value that the binding and
 * itemClick read. flowOfSetup must run after type is set, because every branch and the lazy
 * adapter read it.
 */
package lxtx.cl.design.ui.frag.node

import android.view.View
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withSwipeAndViewState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeTabsFragBinding as FragNodeTabsBinding
import lxtx.cl.design.ui.activity.node.NodeHomepageActivityCreator
import lxtx.cl.home.adapter.node.NodeAdapter
import lxtx.cl.design.ui.frag.assets.RefreshAble
import lxtx.cl.viewmodel.NodeListViewModel
import app.config.RxBus
import lxtx.cl.model.node.Node
import lxtx.cl.util.withToast
import app.bindings.Binder
import vector.callback.BindingFactory
import vector.trigger.BindTrigger
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.util.ResourceHelper
import vector.view.scrollable.Scrollable

@Creator
class NodeTabsFrag : BaseFrag<NodeListViewModel>(), RefreshAble {

    /**
     * Set through the generated creator argument. A value outside 0..5 matches no branch, so
     * nothing loads and no bus subscription is made.
     */
    @Arg
    var type: Int = 0
    /**
     * Lazy, so the adapter is built with the injected type rather than the default 0; touching it
     * before injection would fix it to 0.
     */
    val adapter by lazy { NodeAdapter(type) }

    /**
     * Fired with false by setBus each time the subscribed bus event arrives.
     */
    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    /**
     * Draws f3f4f5-colored dividers with a 10dp offset, including before the first item and after
     * the last one.
     */
    val decoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(ResourceHelper.getColor(R.color.color_f3f4f5))
            offset = DimensFactory.get().dp(10)
            drawHeader = true
            drawFooter = true
        }
    }


    /**
     * Both the fragment and its view model are bound, so layout expressions can reach adapter,
     * decoration, itemClick, onSwipe and onLoadMore as well as view-model state.
     */
    override fun createBinding(): ViewDataBinding {
        return FragNodeTabsBinding.inflate(layoutInflater).apply {
            fragment = this@NodeTabsFrag
            viewModel = this@NodeTabsFrag.viewModel
        }
    }

    override fun changeDate(year: Int, month: Int, day: Int, byDay: Boolean) {}

    /**
     * The comparison skips writing an equal value, so observers of loading are not notified when
     * nothing changed.
     */
    override fun enableRefresh(enable: Boolean) {
        if (viewModel.loading.value != enable) {
            viewModel.loading.value = enable
        }
    }

    /**
     * The position indexes the current nodes list, and the clicked node's id opens its homepage.
     * When nodes is null the click does nothing.
     */
    val itemClick = BindingFactory.OnItemClickBinder.create { _: View?, position: Int ->
        viewModel.nodes.value?.get(position)?.let {
            NodeHomepageActivityCreator.create(
                it.id
            ).start(requireContext())
        }
    }

    /**
     * The first load starts before the observers are registered. LiveData still delivers its
     * latest value once the fragment is active, so an early result is not lost.
     */
    override fun flowOfSetup() {
        getData()
        initBus()
        initObserver()
    }

    private fun initBus() {
        // Each type listens for exactly one event id; for example, type 2 subscribes to 84, and
        // type 5 subscribes to 92.
        when (type) {
            0 -> {
                setBus(87)
            }
            1 -> {
                setBus(83)
            }
            2 -> {
                setBus(84)
            }
            3 -> {
                setBus(88)
            }
            4 -> {
                setBus(85)
            }
            5 -> {
                setBus(92)
            }
        }
    }

    // Refreshes the list whenever the given bus event arrives
    private fun setBus(eventId: Int) {
        RxBus.instance.with(this)
            .take(eventId)
            .subscribe {
                refreshTrigger.fire(false)
            }
    }

    private fun initObserver() {
        // All six sources overwrite the same nodes value, so the list shows whichever source
        // emitted last. If recentNodes emits and then hotNodes emits, nodes holds the hot list.
        val vm = viewModel
        vm.myNodes.observe(this) { vm.nodes.value = it }
        vm.recentNodes.observe(this) { vm.nodes.value = it }
        vm.votedNodes.observe(this) { vm.nodes.value = it }
        vm.topNodes.observe(this) { vm.nodes.value = it }
        vm.joinedNodes.observe(this) { vm.nodes.value = it }
        vm.hotNodes.observe(this) { vm.nodes.value = it }
    }

    /**
     * Each helper forwards to one loader. Fresh loads pass null, and paging passes the LoadMore
     * state.
     */
    private fun getGeneralCommentRanking(state: LoadMore.State? = null): app.bindings.Binder<List<Node>> {
        return viewModel.loadFeatured(state)
    }

    private fun getScoreRanking(state: LoadMore.State? = null): app.bindings.Binder<List<Node>> {
        return viewModel.loadMine(state)
    }

    private fun getNewsRanking(state: LoadMore.State? = null): app.bindings.Binder<List<Node>> {
        return viewModel.loadJoined(state)
    }

    private fun getUserCountRanking(state: LoadMore.State? = null): app.bindings.Binder<List<Node>> {
        return viewModel.loadPending(state)
    }

    private fun getDividendRanking(state: LoadMore.State? = null): app.bindings.Binder<List<Node>> {
        return viewModel.loadAll(state)
    }

    private fun getMonthScoreRanking(state: LoadMore.State? = null): app.bindings.Binder<List<Node>> {
        return viewModel.loadVoted(state)
    }

    /**
     * Types map to loaders by the helpers' bodies, not their names: 0 loadFeatured, 1 loadMine, 2
     * loadAll, 3 loadPending, 4 loadJoined, 5 loadVoted. getData, onLoadMore and onRetryClick use
     * the same mapping.
     */
    val onSwipe = BindingFactory.Scroll.create { scrollable: Scrollable<*> ->
        when (type) {
            0 -> {
                getGeneralCommentRanking().withListState(this, scrollable).withToast()
            }
            1 -> {
                getScoreRanking().withListState(this, scrollable).withToast()
            }
            2 -> {
                getDividendRanking().withListState(this, scrollable).withToast()
            }
            3 -> {
                getUserCountRanking().withListState(this, scrollable).withToast()
            }
            4 -> {
                getNewsRanking().withListState(this, scrollable).withToast()
            }
            5 -> {
                getMonthScoreRanking().withListState(this, scrollable).withToast()
            }
        }
    }

    /**
     * This uses the same type-to-loader mapping as onSwipe but passes the paging state.
     * withListState ties the result to the scrolled view.
     */
    val onLoadMore = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        when (type) {
            0 -> {
                getGeneralCommentRanking(state).withListState(this, view).withToast()
            }
            1 -> {
                getScoreRanking(state).withListState(this, view).withToast()
            }
            2 -> {
                getDividendRanking(state).withListState(this, view).withToast()
            }
            3 -> {
                getUserCountRanking(state).withListState(this, view).withToast()
            }
            4 -> {
                getNewsRanking(state).withListState(this, view).withToast()
            }
            5 -> {
                getMonthScoreRanking(state).withListState(this, view).withToast()
            }
        }
    }

    /**
     * Initial load from flowOfSetup, reported through withViewState. Failures surface through
     * withToast.
     */
    private fun getData() {
        when (type) {
            0 -> {
                getGeneralCommentRanking().withViewState(this).withToast()
            }
            1 -> {
                getScoreRanking().withViewState(this).withToast()
            }
            2 -> {
                getDividendRanking().withViewState(this).withToast()
            }
            3 -> {
                getUserCountRanking().withViewState(this).withToast()
            }
            4 -> {
                getNewsRanking().withViewState(this).withToast()
            }
            5 -> {
                getMonthScoreRanking().withViewState(this).withToast()
            }
        }
    }

    /**
     * Reloads the first page through withSwipeAndViewState, using the same type mapping as
     * getData.
     */
    override fun onRetryClick() {
        when (type) {
            0 -> {
                getGeneralCommentRanking().withSwipeAndViewState(this).withToast()
            }
            1 -> {
                getScoreRanking().withSwipeAndViewState(this).withToast()
            }
            2 -> {
                getDividendRanking().withSwipeAndViewState(this).withToast()
            }
            3 -> {
                getUserCountRanking().withSwipeAndViewState(this).withToast()
            }
            4 -> {
                getNewsRanking().withSwipeAndViewState(this).withToast()
            }
            5 -> {
                getMonthScoreRanking().withSwipeAndViewState(this).withToast()
            }
        }
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE
}
