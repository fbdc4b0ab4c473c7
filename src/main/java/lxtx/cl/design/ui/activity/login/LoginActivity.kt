/*
 * Runs a full-screen login screen that switches between password and captcha modes, sends captcha
 * codes and logs in by password, captcha or third-party authorization. Click handlers exposed to
 * the data binding either change the observable fields currentStatus and pwdLock or call view
 * model requests wrapped with a loading dialog and toasts. flowOfSetup registers observers that
 * forward mode changes to the view model, and netObserve reacts to captcha and login results by
 * saving the user, sending on RxBus and finishing.
 */
package lxtx.cl.design.ui.activity.login

import android.graphics.Color

import androidx.databinding.ViewDataBinding

import inject.annotation.creator.Creator
import inject.annotation.creator.Arg

import app.ui.binder.withLoading
import lib.cl.ui.activity.BaseActivity
import app.ui.dialog.LoadingDialog as CLLoadingDialog

import lib.jiguang.ShareManager
import lib.jiguang.model.PlatformType

import live.LiveBool
import live.LiveInt

import app.databinding.AppConstants
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.LoginBinding as ActivityLoginBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.MainActivityCreator
import lxtx.cl.design.viewmodel.login.LoginViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast

import vector.callback.BindingFactory
import vector.display.ContextConfig
import vector.display.ContextOptions
import vector.ext.view.show
import vector.ext.toast
import vector.ext.view.hide

@ContextConfig(ContextOptions.FULL_SCREEN)
@Creator
class LoginActivity: BaseActivity<LoginViewModel>() {

    /**
     * Set only when a third-party authorization succeeds, then passed to saveUser for first-login
     * results; it stays null for password and captcha logins.
     */
    private var platformType: PlatformType? = null
    /**
     * When true, a normal login result starts the main screen before finishing; the value is also
     * forwarded to the register screen.
     */
    @Arg(true)
    var isToMain = true
    /**
     * Holds PASSWORD (0) or CAPTCHA (1); the screen opens in password mode.
     */
    val currentStatus = LiveInt(PASSWORD)
    val pwdLock = LiveBool(false)
    /**
     * Set to true each time the view model reports a sent captcha.
     */
    val captchaCountdownStart = LiveBool()
    val dialog by lazy { CLLoadingDialog(this) }

    override fun createBinding(): ViewDataBinding {
        return ActivityLoginBinding.inflate(layoutInflater).apply {
            activity = this@LoginActivity
            viewModel = this@LoginActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.apply {
            setBackgroundColor(Color.WHITE)
            navBar.addBackBlackIcon(this@LoginActivity)
        }
    }

    override fun flowOfSetup() {
        // Each mode change sends the new mode and the current lock state to the view model, with
        // an unset lock counted as false.
        currentStatus.observe(this) {
            viewModel.setStatus(it, pwdLock.get() ?: false)
            viewModel.onStatusChanged(it)
        }
        pwdLock.observe(this) {
            // Lock changes reach the view model only in password mode; in captcha mode they are
            // held until the next mode change reads them.
            if (currentStatus.get() == PASSWORD) {
                viewModel.setRemember(it)
                viewModel.onLoginPageShown()
            }
        }
        viewModel.onRegisterClick{
            RegisterActivityCreator.create(RegisterActivity.REGISTER).isToMain(isToMain).start(this)
        }
        viewModel.onAgreementClick {
            CommonWebActivityCreator.create(CommonWebActivity.REGISTER_ARGUMENT, AppConstants.serviceAgreementUrl).start(this)
        }
        netObserve()
        RxBus.instance.with(this).take(0).subscribe {
            finish()
        }
    }

    val onClickRegister = BindingFactory.onClick {
        RegisterActivityCreator.create(RegisterActivity.REGISTER).isToMain(isToMain).start(this@LoginActivity)
    }

    val onClickAreaCode = BindingFactory.onClick {
        CountryCodeActivityCreator.create().start(this@LoginActivity, REQUEST_CODE_COUNTRY)
    }

    val onClickCaptcha = BindingFactory.onClick {
        viewModel.captchaAgreementGate{
            viewModel.sendCaptcha().withLoading(this@LoginActivity).withToast()
        }
    }

    val onClickPwdLock = BindingFactory.onClick {
        // An unset value counts as false, so the first click sets the lock to true.
        pwdLock.set(!(pwdLock.get() ?: false))
    }

    val onClickPwdLogin = BindingFactory.onClick {
        currentStatus.set(PASSWORD)
        it.hide()
    }

    val onClickCaptchaLogin = BindingFactory.onClick {
        // From PASSWORD this goes to CAPTCHA, and from any other value back to PASSWORD; the
        // clicked view is hidden either way.
        currentStatus.set(if (currentStatus.get() != PASSWORD) PASSWORD else CAPTCHA)
        it.hide()
    }

    val onClickForgetPwd = BindingFactory.onClick {
        RegisterActivityCreator.create(RegisterActivity.FORGET_PWD).start(this@LoginActivity)
    }

    /**
     * Captcha mode logs in at once, while password mode runs the request only through the callback
     * of passwordAgreementGate.
     */
    val onClickLogin = BindingFactory.onClick {
        if (currentStatus.get() != PASSWORD) {
            viewModel.loginWithCaptcha().withLoading(this@LoginActivity).withToast()
        } else {
            viewModel.passwordAgreementGate{
                viewModel.loginWithPassword().withLoading(this@LoginActivity).withToast()
            }
        }
    }

    val onClickQQ = BindingFactory.onClick {
        authorize(PlatformType.QQ)
    }

    val onClickWX = BindingFactory.onClick {
        authorize(PlatformType.WeChat)
    }

    val onClickWB = BindingFactory.onClick {
        authorize(PlatformType.SinaWeibo)
    }

    /**
     * The success and error callbacks switch to the UI thread before touching the dialog or the
     * view model; a missing token or openid is sent as an empty string.
     */
    private fun authorize(platform: PlatformType){
        dialog.show()
        ShareManager.createProvider().setPlatformType(platform)
            .setAuthSuccess {
                runOnUiThread {
                    dialog.dismiss()
                    platformType = platform
                    viewModel.login(
                        viewModel.platformIdOf(platform),
                        it.token.orEmpty(),
                        it.openid.orEmpty()
                    ).withLoading(this@LoginActivity).withToast()
                }
            }
            .setError { message ->
                runOnUiThread {
                    dialog.dismiss()
                    toast(message)
                }
            }.auth()
    }

    private fun netObserve(){
        viewModel.captchaSent.observe(this) {
            captchaCountdownStart.set(true)
            toast(R.string.sms_send_success)
        }
        // A normal login saves the user, sends 3 on RxBus, optionally opens the main screen, and
        // always finishes.
        viewModel.loginResult.observe(this) {
            viewModel.saveUser(it)
            RxBus.instance.send(3)
            if (isToMain){
                MainActivityCreator.create().start(this)
            }
            finish()
        }
        // A first_login of 1 opens phone-binding registration with this login model, any other
        // non-null value sends 3 like a normal login, and null does neither; the activity finishes
        // in every case.
        viewModel.firstLoginResult.observe(this) {
            viewModel.saveUser(it,platformType)
            val firstLogin = it.first_login
            if (firstLogin != null) {
                if (firstLogin.toInt() == 1)
                    RegisterActivityCreator.create(RegisterActivity.REGISTER_BIND_PHONE).loginModel(it).start(this)
                else RxBus.instance.send(3)
            }

            finish()
        }
    }

    /**
     * Dismisses the loading dialog when the screen leaves the foreground, so it is not left
     * showing over the next screen.
     */
    override fun onPause() {
        if (dialog.isShowing()){
            dialog.dismiss()
        }
        super.onPause()
    }

    companion object{
        const val PASSWORD = 0
        const val CAPTCHA = 1
        /**
         * Request code used when starting the country code picker.
         */
        const val REQUEST_CODE_COUNTRY = 2
    }

}
