/*
 * Shows the lock and unlock records as two pages, LockInFrag then UnLockFrag in the order of
 * titles, and places their tabs, inflated from their own binding, in the nav bar's middle. Both
 * bindings receive this activity, through which they reach titles, pager and currentPage.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import live.LiveInt
import lib.cl.ui.activity.BaseActivity
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.app.R
import lxtx.cl.binding2.LockNavBarBinding
import lxtx.cl.binding2.LockRecordBinding
import lxtx.cl.design.ui.frag.me.LockInFrag
import lxtx.cl.design.ui.frag.me.UnLockFrag
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 锁仓记录: the locks and the unlocks in two pages, their tabs in the nav bar.
 */
@Creator
class LockRecordActivity : BaseActivity<BaseViewModel>() {

    val titles = listOf(R.string.lock_record_lock_in, R.string.lock_record_unlock)

    val pager = pager {
        add { LockInFrag() }
        add { UnLockFrag() }
    }

    val currentPage = LiveInt(0)

    override fun createBinding(): ViewDataBinding = LockRecordBinding.inflate(layoutInflater).apply {
        activity = this@LockRecordActivity
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        val tabs = LockNavBarBinding.inflate(layoutInflater).also {
            // Its own lifecycle owner lets the separately inflated tabs follow currentPage.
            it.lifecycleOwner = this
            it.activity = this
        }
        navBar.mid.addExistingView(tabs.root)
    }
}
