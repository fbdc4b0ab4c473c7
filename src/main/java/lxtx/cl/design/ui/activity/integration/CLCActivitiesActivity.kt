/*
 * Drives the register activity screen from ActivitiesViewModel: getActivities fills
 * viewModel.data, and the observer in flowOfSetup copies each field into the observable values the
 * layout binds, formats the CLC amounts with formatWithCLC, hands the two lists to holders on
 * ActivitiesViewModel itself and restarts the countdown. The first load and retry go through the
 * view state, while reloads asked for by refreshData do not. Page selection keeps the two tab
 * labels' bold flags in step, and onDestroy closes the view model's disposables.
 */
package lxtx.cl.design.ui.activity.integration

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.binding2.ActivityClcActivitiesBinding
import lxtx.cl.design.ui.frag.integration.CLCListFrag
import lxtx.cl.design.ui.frag.integration.RegisterUsersFrag
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import lxtx.cl.viewmodel.integration.ActivitiesViewModel
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.view.pager.adapter.pager

/**
 * 注册领CLC: the register activity's rewards and its countdown over two pages, the leading inviters'
 * CLC (CLCListFrag) and the friends who joined (RegisterUsersFrag); it reloads every minute.
 */
@Creator
class CLCActivitiesActivity : BaseActivity<ActivitiesViewModel>() {

    val currIndex = LiveInt(0)

    /**
     * Index 0 is CLCListFrag and index 1 is RegisterUsersFrag, the order in which they are added
     * here.
     */
    val pager = pager {
        add { CLCListFrag() }
        add { RegisterUsersFrag() }
    }

    /**
     * For positions 0 and 1 exactly one label is bold: selecting 1 sets left to false and right to
     * true.
     */
    val onPageSelected = BindingFactory.PageSelected.create { position ->
        viewModel.leftTabTextBold.set(position == 0)
        viewModel.rightTabTextBold.set(position == 1)
    }

    /** A logged-in user invites friends; anyone else logs in first. */
    fun inviteFriend(): OnClickBinding = BindingFactory.create {
        if (viewModel.isLogin()) InviteActivityCreator.create().start(this) else viewModel.gotoLogin()
    }

    override fun createBinding(): ViewDataBinding = ActivityClcActivitiesBinding.inflate(layoutInflater).apply {
        activity = this@CLCActivitiesActivity
        viewModel = this@CLCActivitiesActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
    }

    override fun flowOfSetup() {
        viewModel.stateTextColor.set(viewModel.getTextColor())
        // Matches the starting page 0 before any page has been selected.
        viewModel.leftTabTextBold.set(true)
        viewModel.data.observe(this) { data ->
            viewModel.finalReward.set(viewModel.formatWithCLC(data.totalRewardNum))
            viewModel.inviteRegisterLink.set(data.inviteRegisterLink)
            viewModel.inviteDividends.set(data.inviteDividendsNum)
            viewModel.totalDividends.set(viewModel.formatWithCLC(data.dividendsNum))
            viewModel.registerNum.set(data.joinUserNum)
            viewModel.mySelfDividendsNum.set(viewModel.formatWithCLC(data.mySelfDividendsNum))
            viewModel.mySelfHoldNum.set(viewModel.formatWithCLC(data.mySelfHoldNum))
            viewModel.rule.set(data.rule)
            // Set on ActivitiesViewModel itself, not on this instance, so any reader of that class
            // sees the latest lists.
            ActivitiesViewModel.clcData.set(data.clcList)
            ActivitiesViewModel.registerUserData.set(data.list)
            viewModel.countDown(data.countDownTime)
        }
        // Only a true value reloads, and without withViewState, so the content stays on screen
        // while it refreshes.
        viewModel.refreshData.observe(this) { if (it) viewModel.getActivities().withToast() }
        viewModel.getActivities().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        viewModel.getActivities().withViewState(this).withToast()
    }

    override fun onDestroy() {
        viewModel.closeDisposable()
        super.onDestroy()
    }
}
