/*
 * Loads the lock pools through IntegrationListViewModel.getItemList under the screen's view state,
 * during setup and again on retry, and shows two IntegrationDetailLockFrag pages below them. The
 * pager follows the order of titles: the fragment created with true is the lock page and the one
 * created with false is the unlock page.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.LockIntegrationDetailBinding
import lxtx.cl.design.ui.frag.me.IntegrationDetailLockFragCreator
import lxtx.cl.design.viewModel.me.IntegrationListViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.view.pager.adapter.pager

/**
 * 锁定积分: the three pools (bonus, invite, dividend: what is unlocked, what waits, the sum) over
 * the locked and the unlocked CLC (IntegrationDetailLockFrag).
 */
@Creator
class LockIntegrationDetailActivity : BaseActivity<IntegrationListViewModel>() {

    val titles = listOf(R.string.lock_integration_detail_lock, R.string.lock_integration_detail_unlock)

    val pager = pager {
        add { IntegrationDetailLockFragCreator.create(true).get() }
        add { IntegrationDetailLockFragCreator.create(false).get() }
    }

    /**
     * Starts on the lock page, index 0.
     */
    val currentPage = LiveInt(0)

    override fun createBinding(): ViewDataBinding = LockIntegrationDetailBinding.inflate(layoutInflater).apply {
        activity = this@LockIntegrationDetailActivity
        viewModel = this@LockIntegrationDetailActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setText(getString(R.string.integration_detail_lock))
            setTextColor(R.color.black)
        }
    }

    override fun flowOfSetup() {
        // Loaded in setup rather than in flowOfData; retry repeats the same call.
        viewModel.getItemList().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        viewModel.getItemList().withViewState(this).withToast()
    }
}
