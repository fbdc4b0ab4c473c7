/*
 * Shows three IntegrationDetailItemFrag pages, one per title, each created with its own index as
 * type, and puts their tabs, inflated from a separate binding, in the nav bar. The launch argument
 * type chooses the page shown first, because setup copies it into currentPage.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityIntegrationDetailBinding
import lxtx.cl.binding2.LayoutIntegrationDetailNavBarBinding
import lxtx.cl.design.ui.frag.me.IntegrationDetailItemFragCreator
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 积分明细: the available, locked and frozen CLC (IntegrationDetailItemFrag of types 0 to 2), their
 * tabs in the nav bar; [type] is the page it opens on.
 */
@Creator
class IntegrationDetailActivity : BaseActivity<BaseViewModel>() {

    @Arg
    var type = 0

    val titles = listOf(R.string.integration_detail_available, R.string.integration_detail_lock, R.string.integration_detail_freeze)

    /**
     * titles.indices gives 0, 1 and 2, so the fragments get types 0 to 2 in the order of titles,
     * and adding a title adds a page.
     */
    val pager = pager { titles.indices.forEach { page -> add { IntegrationDetailItemFragCreator.create().type(page).get() } } }

    val currentPage = LiveInt(0)

    override fun createBinding(): ViewDataBinding = ActivityIntegrationDetailBinding.inflate(layoutInflater).apply {
        activity = this@IntegrationDetailActivity
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        val tabs = LayoutIntegrationDetailNavBarBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.activity = this
        }
        navBar.mid.addExistingView(tabs.root)
    }

    override fun flowOfSetup() {
        // For example, type 2 opens on the frozen page.
        currentPage.set(type)
    }
}
