/*
 * Verifies the current account by SMS before moving on to the new-account screen. Click bindings
 * start view-model requests wrapped in a loading indicator. Observers registered during setup
 * handle the results: a sent SMS starts the captcha countdown, a verified SMS opens the next
 * screen, and any error is shown as a toast. Because `observeViewModel` runs from `flowOfSetup`,
 * results only reach the screen after setup has run.
 */
package lxtx.cl.design.ui.activity.setting

import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import app.ui.binder.withLoading
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityVerificationCodeBinding
import lxtx.cl.design.viewModel.setting.UpdateAccountViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast
import vector.callback.OnClickBinding

@Creator
open class UpdateAccountActivity : BaseActivity<UpdateAccountViewModel>() {

    // Passed in through the generated creator
    @Arg
    var phone = ""

    /**
     * Each tap asks the view model to verify the account, and `withLoading` ties a loading
     * indicator to that request.
     */
    val onClickCaptcha: OnClickBinding = vector.callback.BindingFactory.create {
        viewModel.verifyAccount().withLoading(this)
    }

    override fun createBinding() = ActivityVerificationCodeBinding.inflate(layoutInflater).also {
        it.activity = this
        it.viewModel = viewModel
    }

    override fun flowOfSetup() {
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Success only sets `captchaCountdownStart` to true. Errors on both live values go to
            // the view model's `toast`.
            smsNLive.observe(this@UpdateAccountActivity) { captchaCountdownStart.value = true }
            smsNLive.observeError(this@UpdateAccountActivity) { viewModel.toast(it) }
            // Each successful verification starts a new screen through the generated
            // `VerifyNewAccountActivityCreator`, so repeated successes open repeated screens.
            verifySmsNLive.observe(this@UpdateAccountActivity) { VerifyNewAccountActivityCreator.create().start(this@UpdateAccountActivity) }
            verifySmsNLive.observeError(this@UpdateAccountActivity) { viewModel.toast(it) }
        }

    }

    /**
     * Because `confirm` is a function, each call builds a new binding.
     */
    fun confirm(): OnClickBinding = vector.callback.BindingFactory.create {
        viewModel.verifySms().withLoading(this)
    }

    override fun flowOfNavBar(){
        navBar.addBackBlackIcon(this)

        navBar.mid.setMidTitle { setTextRes(R.string.setting_modify_phone_title);boldText = true }
        navBar.setDividerEnable(true)
    }
}
