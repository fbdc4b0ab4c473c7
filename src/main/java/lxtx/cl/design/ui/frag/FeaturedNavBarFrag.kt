/*
 * A fragment whose layout binds it for a two-page pager, featured recommendations then
 * BannerViewModel, with a nav bar that shows the indicatorItems titles in the same order.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.FeaturedFragNavBarBinding
import lxtx.cl.binding2.FragFeaturedBinding
import lxtx.cl.design.ui.frag.featured.FeaturedRecommendFrag
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.design.ui.frag.SimpleFragEx
import vector.view.pager.adapter.pager

/**
 * Main tab 1: the featured articles and the news, one tab each, their titles on the nav bar.
 */
class FeaturedNavBarFrag : SimpleFragEx() {

    val indicatorItems = listOf(R.string.featured, R.string.news)

    val homePager = pager {
        add { FeaturedRecommendFrag() }
        add { BannerViewModel() }
    }

    /**
     * Built on first read, over this fragment.
     */
    val homePagerList by lazy { FragPagerAdapter(this) }

    /**
     * Starts at 0, the featured page.
     */
    val currentIndex = LiveInt(0)

    override fun createBinding(): ViewDataBinding = FragFeaturedBinding.inflate(layoutInflater).apply {
        setFragment(this@FeaturedNavBarFrag)
    }

    override fun flowOfNavBar() {
        val bar = FeaturedFragNavBarBinding.inflate(layoutInflater)
        bar.setFrag(this)
        navBar.mid.addView(bar.root)
    }
}
