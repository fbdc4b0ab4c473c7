/*
 * Binds a new phone number in two steps: request an SMS code, then confirm with the phone and
 * code. The text watchers keep phone and code trimmed and flip the view model's input flags. setup
 * observes both requests: a sent SMS starts the countdown, and a finished update writes the new
 * phone into the local user and closes the screen. Errors from either request are toasted.
 */
package lxtx.cl.design.ui.activity.setting

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.SetNewPhoneNumBinding
import lxtx.cl.design.ui.activity.login.CountryCodeActivityCreator
import lxtx.cl.design.viewModel.setting.UpdateAccountViewModel
import lxtx.cl.model.User
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.callback.TextChangeBlock
import vector.ext.ToastUtils

/**
 * 绑定新手机号: once the current phone is verified (UpdateAccountActivity), the new phone gets its
 * own SMS code and replaces the account.
 */
@Creator
class VerifyNewAccountActivity : BaseActivity<UpdateAccountViewModel>() {

    /**
     * Trimmed copies of the two inputs, used by the SMS and confirm clicks.
     */
    private var phone = ""
    private var code = ""

    val onClickCaptcha: OnClickBinding = BindingFactory.create {
        // An empty phone shows a prompt and sends no SMS request.
        if (phone.isEmpty()) ToastUtils.show(R.string.login_input_phone)
        else viewModel.getSms(phone, SMS_CHANGE_PHONE).withLoading(this)
    }

    val onAreaCodeClick: OnClickBinding = BindingFactory.create {
        // The result comes back under REQUEST_CODE_COUNTRY.
        CountryCodeActivityCreator.create().start(this, REQUEST_CODE_COUNTRY)
    }

    fun phoneInputChange(): TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { s, _, _, _ ->
        phone = s.toString().trim()
        // The flag is true once the trimmed phone is non-empty.
        viewModel.phoneInput.set(phone.isNotEmpty())
    }

    fun codeInputChange(): TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { s, _, _, _ ->
        code = s.toString().trim()
        viewModel.codeInput.set(code.isNotEmpty())
    }

    /**
     * Sends whatever phone and code hold; this screen does no further checks.
     */
    fun onClickConfirm(): OnClickBinding = BindingFactory.create {
        viewModel.updateAccount(phone, code).withLoading(this)
    }

    override fun createBinding(): ViewDataBinding = SetNewPhoneNumBinding.inflate(layoutInflater).also {
        it.activity = this
        it.viewModel = viewModel
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.setting_new_phone_title); boldText = true }
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        viewModel.apply {
            // A successful SMS request starts the code countdown.
            verifyAccountNLive.observe(this@VerifyNewAccountActivity) { captchaCountdownStart.value = true }
            verifyAccountNLive.observeError(this@VerifyNewAccountActivity) { viewModel.toast(it) }
            updateAccountNLive.observe(this@VerifyNewAccountActivity) {
                ToastUtils.show(it.message)
                // The local user's account becomes the new phone, and update saves it.
                User.get().run {
                    account = phone
                    update()
                }
                // the security settings show the new phone
                RxBus.instance.send(73)
                finish()
            }
            updateAccountNLive.observeError(this@VerifyNewAccountActivity) { viewModel.toast(it) }
        }
    }

    companion object {
        /** UpdateAccountViewModel reads the picked country under this request code. */
        const val REQUEST_CODE_COUNTRY = 1
        /**
         * The SMS purpose passed with getSms.
         */
        const val SMS_CHANGE_PHONE = "change_phone"
    }
}
