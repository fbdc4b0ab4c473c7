/*
 * A full-screen dialog, shown after sign-in, that reports how much was unlocked from the reward
 * pool and the invite pool. It cannot be cancelled by back press or by touching outside.
 * flowOfSetup builds three LiveString texts from rewardNum and inviteNum, so both must be set
 * before setup runs. The dialog binds itself as the layout's view model. Its click handlers open
 * the activities screen, open the battle report and dismiss, or just dismiss.
 */
package lxtx.cl.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveString
import io.reactivex.disposables.Disposable
import lxtx.cl.app.R
import lxtx.cl.binding2.SignInSuccessBinding as DialogSignInSuccessBinding
import lxtx.cl.design.ui.activity.integration.CLCActivitiesActivityCreator
import lxtx.cl.design.ui.activity.node.BattleReportActivityCreator
import vector.callback.BindingFactory
import vector.util.LayoutFactory
import vector.util.ResourceHelper
import vector.AppState

/**
 * 签到成功弹窗提醒
 */
class SignInSuccessDialog(
    context: Context
) : BaseDialog(context, R.style.Theme_Dialog_FullScreenDialog) {

    /**
     * This is disposed in the dismiss callback registered in flowOfSetup, unless it is already
     * disposed.
     */
    private var disposable: Disposable? = null

    override val params: ViewGroup.LayoutParams?
        get() = LayoutFactory.createLayoutParams(-1, -1)

    override fun flowOfSetup() {
        setDimAmount(0.6F)
        setGravity(Gravity.TOP)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The total adds the two counts as integers. For example, rewardNum "30" and inviteNum
        // "20" give 50. A non-numeric string makes toInt throw NumberFormatException.
        total.value =
            String.format(ResourceHelper.getString(R.string.sign_in_success_unlock), (rewardNum.toInt() + inviteNum.toInt()))
        // The reward and invite lines insert the raw strings unparsed.
        reward.value =
            String.format(ResourceHelper.getString(R.string.reward_pool_unlock), rewardNum)
        invite.value =
            String.format(ResourceHelper.getString(R.string.invite_pool_unlock), inviteNum)
        doOnDismiss {
            disposable?.run {
                if (!isDisposed) dispose()
            }
        }
    }

    override fun createBinding(): ViewDataBinding =
        DialogSignInSuccessBinding.inflate(layoutInflater).apply {
            // The layout reads total, reward, invite and the click handlers directly from this
            // dialog instance.
            viewModel = this@SignInSuccessDialog
        }

    var showBattleReport: Boolean = false

    /**
     * With the "0" defaults, an unset count contributes 0 to the total.
     */
    var inviteNum: String = "0"
    var rewardNum: String = "0"

    val total = LiveString()
    val reward = LiveString()
    val invite = LiveString()

    val onClickInvite = BindingFactory.create {
        CLCActivitiesActivityCreator.create().start(it.context)
    }

    val battleReport = BindingFactory.create {
        // This starts with the application context and then dismisses. onClickInvite instead uses
        // the clicked view's context and leaves the dialog open.
        BattleReportActivityCreator.create().start(AppState.appContext)
        dismiss()
    }

    val closeDialog = BindingFactory.create {
        dismiss()
    }
}
