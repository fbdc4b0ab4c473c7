/*
 * Switches between lock and unlock modes held in lockState, adjusts the amount through the view
 * model, and sends lock or unlock according to the current mode. The status loads at start and on
 * retry under the view state, and each lockStatus value is passed to initData. A successful lock
 * or unlock both run done, which toasts, sends bus event 105, and then either closes the screen
 * when it was opened from bidding or reloads the status with a loading indicator.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityLockClcBinding
import lxtx.cl.design.viewModel.me.LockUpClcViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.ext.toast
import vector.util.ResourceHelper

/**
 * 锁仓: locks available CLC or unlocks locked CLC, the amount picked by typing, the bar or the
 * plus and minus buttons; the nav bar opens the records. Opened from bidding, a lock goes back.
 */
@Creator
class LockUpClcActivity : BaseActivity<LockUpClcViewModel>() {

    @Arg
    var fromBidding: Boolean = false

    /**
     * Each tab switches only when the mode differs, so tapping the selected tab does nothing; a
     * null lockState counts as unlock mode.
     */
    val onClickLockIn = BindingFactory.onClick { if (viewModel.lockState.value != true) viewModel.switchState() }

    val onClickUnLockIn = BindingFactory.onClick { if (viewModel.lockState.value == true) viewModel.switchState() }

    val onClickMinus = BindingFactory.onClick { viewModel.clcMinus() }

    val onClickPlus = BindingFactory.onClick { viewModel.clcPlus() }

    val onClickLock = BindingFactory.onClick {
        // true sends lock; false or null sends unlock.
        val request = if (viewModel.lockState.value == true) viewModel.lock() else viewModel.unlock()
        request.withLoading(this).withToast()
    }

    override fun createBinding(): ViewDataBinding = ActivityLockClcBinding.inflate(layoutInflater).apply {
        activity = this@LockUpClcActivity
        viewModel = this@LockUpClcActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setText(ResourceHelper.getString(R.string.lock_up_clc_title)) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        navBar.right.addTextView {
            setText(ResourceHelper.getString(R.string.lock_record_title))
            setOnClick { LockRecordActivityCreator.create().start(this@LockUpClcActivity) }
        }
    }

    override fun flowOfSetup() {
        viewModel.lockStatus.observe(this) { viewModel.initData(it) }
        viewModel.lock.observe(this) { done(R.string.lock_success) }
        viewModel.unlock.observe(this) { done(R.string.unlock_success) }
    }

    override fun flowOfData() = loadStatus()

    override fun onRetryClick() = loadStatus()

    private fun loadStatus() {
        // Shared by the first load and retry.
        viewModel.lockStatus().withViewState(this).withToast()
    }

    private fun done(message: Int) {
        toast(message)
        // the CLC balances changed (event 105, as after a revoked unlock)
        RxBus.instance.send(105)
        // An unlock started from bidding also closes the screen, since done serves both results.
        if (fromBidding) finish() else viewModel.lockStatus().withLoading(this).withToast()
    }
}
