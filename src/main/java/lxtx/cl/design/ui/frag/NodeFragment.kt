/*
 * A fragment whose layout binds it together with a NodeListViewModel to show the user's node card,
 * a banner strip and a tabbed pager of rankings. flowOfSetup loads the node info with view state,
 * and each result sets the bound node and banners. A bus event reloads the info, and a retry
 * repeats the first load.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lxtx.cl.app.R
import lxtx.cl.binding2.FragNodeBinding
import lxtx.cl.design.ui.activity.node.NodeApplyReqActivityCreator
import lxtx.cl.design.ui.activity.node.NodeHomepageActivityCreator
import lxtx.cl.design.ui.activity.node.NodeSearchActivityCreator
import lxtx.cl.design.ui.frag.assets.RefreshAble
import lxtx.cl.design.ui.frag.node.NodeTabsFragCreator
import lxtx.cl.home.adapter.node.NodeBannerAdapter
import lxtx.cl.model.node.MyNode
import lxtx.cl.util.withToast
import lxtx.cl.viewmodel.NodeListViewModel
import vector.callback.BindingFactory
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.network.image.CornerShaper
import vector.util.Size
import vector.view.pager.adapter.pager
import vector.view.pager.indicator.IconPageIndicator

/**
 * 节点 (main tab 2): the user's node and its rank, the banners, and the six node rankings
 * (NodeTabsFrag of types 0 to 5) under their tab strip.
 */
class NodeFragment : BaseFrag<NodeListViewModel>() {

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    /** The ranking tabs, in the order of the NodeTabsFrag types. */
    val indicatorTabs = listOf(
        R.string.node_tab_general,
        R.string.node_tab_article,
        R.string.node_tab_comment,
        R.string.node_tab_member,
        R.string.node_tab_new,
        R.string.node_tab_month
    )

    val pagerConfig: FragPagerAdapter by lazy { FragPagerAdapter(this) }

    /**
     * Creates one NodeTabsFrag per tab, its type the tab's index, so a title added to
     * indicatorTabs adds a page of the next type.
     */
    val pager = pager { indicatorTabs.indices.forEach { type -> add { NodeTabsFragCreator.create(type).get() } } }

    val bannerAdapter = NodeBannerAdapter()

    /** The banners turn every 3 seconds. */
    val offset = 3000L

    /**
     * Always null here, so the layout's indicator gets no page listener.
     */
    val pageListener: IconPageIndicator.OnPageListener? = null

    /**
     * Image shape and size the layout uses: corners rounded by 4dp, at 60 by 60dp.
     */
    val cornerShaper = CornerShaper(DimensFactory.get().dp(4))

    val size = Size(DimensFactory.get().dp(60), DimensFactory.get().dp(60))

    /** The rankings refresh by a pull only while the header is fully open. */
    val offsetListener = BindingFactory.Offset.onOffsetChanged { _, offset ->
        childFragmentManager.fragments.filterIsInstance<RefreshAble>().forEach { it.enableRefresh(offset == 0) }
    }

    val leftIconClick = BindingFactory.create { NodeSearchActivityCreator.create().start(requireContext()) }

    val rightIconClick = BindingFactory.create { NodeApplyReqActivityCreator.create(1).start(requireContext()) }

    /** The user's node card opens the node's homepage. */
    val layoutClick = BindingFactory.create {
        // A null or empty gid does nothing.
        viewModel.gid.value?.takeIf { it.isNotEmpty() }?.let { NodeHomepageActivityCreator.create(it).start(requireContext()) }
    }

    /**
     * The bottom area opens the node's homepage just as the card does.
     */
    val bottomClick = layoutClick

    override fun createBinding(): ViewDataBinding = FragNodeBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }

    override fun flowOfSetup() {
        viewModel.nodeInfoList.observe(this) { info ->
            viewModel.bindNode(info.myNode ?: MyNode())
            viewModel.banners.set(info.bannerList)
        }
        // A node joined, changed, left or applied for elsewhere
        RxBus.instance.with(this).take(81).subscribe { viewModel.nodeInfos.withToast() }
        viewModel.nodeInfos.withViewState(this).withToast()
    }

    override fun onRetryClick() {
        // Repeats the first load, view state included.
        viewModel.nodeInfos.withViewState(this).withToast()
    }
}
