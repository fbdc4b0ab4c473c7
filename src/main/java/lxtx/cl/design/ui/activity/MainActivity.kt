/*
 * Hosts the main tabs and ties them to one index: each tab click sets currIndex, and the layout,
 * bound to this activity, moves the pager to it.
 */
package lxtx.cl.design.ui.activity

import androidx.databinding.ViewDataBinding
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.binding2.MainActivityBinding
import lxtx.cl.design.ui.frag.FeaturedNavBarFrag
import lxtx.cl.design.ui.frag.ImageStripFragment
import lxtx.cl.design.ui.frag.MarketFragCreator
import lxtx.cl.design.ui.frag.MyFragment
import lxtx.cl.design.ui.frag.NodeFragment
import lxtx.cl.prefs.AppPrefs
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.viewmodel.MyViewModel
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.view.pager.adapter.Pager

/**
 * The main screen: five tabs (the CL square, featured, nodes, the market and my page) over a pager
 * that only the tabs turn. Opening it signs the user in for the day and binds the push id.
 */
class MainActivity : BaseActivity<MyViewModel>() {

    /** The page shown and the tab checked; the node guidance leaves the node tab chosen, once. */
    val currIndex = LiveInt(AppPrefs.getNodeTabIndex().coerceAtLeast(TAB_CL)).also { AppPrefs.setNodeTabIndex(-1) }

    /** Opens on the page of [currIndex]: the binding moves the pager before it has its adapter. */
    val pager: Pager = Pager.builder().setStartPosition(currIndex.value!!).setFragments(
        { ImageStripFragment() },
        { FeaturedNavBarFrag() },
        { NodeFragment() },
        { MarketFragCreator.create().get() },
        { MyFragment() }
    ).build()

    /**
     * Only these clicks change the page; the TAB_ constants are the pager positions they set.
     */
    val onClickCL: OnClickBinding = BindingFactory.onClick { currIndex.value = TAB_CL }

    val onClickFeature: OnClickBinding = BindingFactory.onClick { currIndex.value = TAB_FEATURE }

    val onClickNode: OnClickBinding = BindingFactory.onClick { currIndex.value = TAB_NODE }

    val onClickMarket: OnClickBinding = BindingFactory.onClick { currIndex.value = TAB_MARKET }

    val onClickMy: OnClickBinding = BindingFactory.onClick { currIndex.value = TAB_MY }

    /**
     * Gives the layout this activity, from which it reads pager, currIndex and the click bindings.
     */
    override fun createBinding(): ViewDataBinding = MainActivityBinding.inflate(layoutInflater).apply {
        activity = this@MainActivity
    }

    /**
     * The push id is bound on every opening, but the sign-in is sent only when a user token is
     * saved.
     */
    override fun flowOfData() {
        viewModel.bindJG()
        if (UserPrefs.getUserToken().isNotEmpty()) viewModel.sign()
    }

    /**
     * The indices follow the order of the fragments in pager, so reordering one means reordering
     * the other; a stored node tab index of -1, the value cleared after use, coerces up to TAB_CL,
     * while a stored 2 opens TAB_NODE.
     */
    companion object {
        const val TAB_CL = 0
        const val TAB_FEATURE = 1
        const val TAB_NODE = 2
        const val TAB_MARKET = 3
        const val TAB_MY = 4
    }
}
