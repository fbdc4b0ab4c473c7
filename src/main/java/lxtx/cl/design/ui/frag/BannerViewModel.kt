/*
 * A fragment with two pages, newsletters then dynamics, whose titles in items follow the pager's
 * order. The layout binds this fragment for the pager, its lazily built FragPagerAdapter and
 * currentIndex. The nav bar's title binding goes into the middle of the nav bar.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import lxtx.cl.app.R
import lxtx.cl.binding2.NewsBinding
import lxtx.cl.binding2.NewsFragNavBarBinding
import lxtx.cl.design.ui.frag.news.DynamicFrag
import lxtx.cl.design.ui.frag.news.NewsletterFragCreator
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.design.ui.frag.SimpleFragEx
import vector.view.pager.adapter.pager

/**
 * The news page of the featured tab: newsletters and dynamics, one tab each, their titles on the
 * nav bar.
 */
class BannerViewModel : SimpleFragEx() {

    val items = listOf(R.string.newsletter, R.string.dynamic)

    val adapter = pager {
        add { NewsletterFragCreator.create().get() }
        add { DynamicFrag() }
    }

    val fragmentDataPresenter by lazy { FragPagerAdapter(this) }

    val currentIndex = MutableLiveData(0)

    override fun createBinding(): ViewDataBinding = NewsBinding.inflate(layoutInflater).apply {
        setFragment(this@BannerViewModel)
    }

    override fun flowOfNavBar() {
        val bar = NewsFragNavBarBinding.inflate(layoutInflater)
        bar.setFrag(this)
        // Without a lifecycle owner, the bar's bindings would not follow the MutableLiveData
        // currentIndex.
        bar.lifecycleOwner = viewLifecycleOwner
        navBar.mid.addView(bar.root)
    }
}
