/*
 * A single screen serves four flows (register, register and bind phone, reset password, bind
 * phone), chosen by the pageStatus argument that flowOfSetup copies into currentStatus. The click
 * bindings hand work to the view model once its check passes. The status picks which request runs.
 * netObserve then reacts to each result live data by saving the token, sending RxBus codes,
 * opening the next screen or finishing. Until currentStatus is set, the captcha click returns
 * early and submit does nothing.
 */
package lxtx.cl.design.ui.activity.login

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import live.LiveBool
import live.LiveInt
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.RegisterActivityBinding as ActivityRegisterBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.viewmodel.login.RegisterViewModel
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.util.withToast
import lxtx.cl.model.User
import lxtx.cl.model.login.LoginModel
import app.util.TextUtil
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.text.PasswordTransformationMode
import vector.display.ContextConfig
import vector.display.ContextOptions
import vector.display.DimensFactory
import vector.ext.toast

@Creator
@ContextConfig(ContextOptions.FULL_SCREEN) // 全屏
class RegisterActivity : BaseActivity<RegisterViewModel>() {

    /**
     * Skipping sends RxBus code 3 before closing; the bind-phone success path sends the same code.
     */
    val onClickSkip: OnClickBinding = BindingFactory.create {
        RxBus.instance.send(3)
        finish()
    }

    // 点击选择国家区号
    val onClickAreaCode: OnClickBinding = BindingFactory.create {
        CountryCodeActivityCreator.create().start(this, REQUEST_CODE_COUNTRY)
    }

    // 点击获取验证码
    val onClickCaptcha: OnClickBinding = BindingFactory.create {
        // The request is only built inside the smsCheck callback; a null currentStatus returns
        // without sending anything. The status and the optional loginModel go to getSms.
        viewModel.smsCheck.invoke {
            val status = currentStatus.get() ?: return@invoke
            viewModel.getSms(status, loginModel).withLoading(this).withToast()
        }
    }

    // 点击切换密码显示隐藏
    val onClickPwdLock: OnClickBinding = BindingFactory.create {
        // A null value counts as false, so starting from false the first tap makes the password
        // visible.
        pwdLock.set(!(pwdLock.get() ?: false))
    }

    /**
     * Optional argument; it is null when the caller omits it, and it is passed to both getSms and
     * register.
     */
    @Arg(optional = true)
    var loginModel: LoginModel? = null

    // 点击提交
    val onClickSubmit: OnClickBinding = BindingFactory.create {
        viewModel.pwdCheck.invoke {
            // Statuses 0 and 1 both call register; any value outside 0–3 falls to the empty
            // branch.
            when (currentStatus.get()) {
                REGISTER, REGISTER_BIND_PHONE -> // 注册
                    viewModel.register(loginModel).withLoading(this).withToast()
                FORGET_PWD -> // 修改密码
                    viewModel.forgetPwd().withLoading(this).withToast()
                BIND_PHONE -> // 绑定手机号
                    viewModel.bindPhone().withLoading(this).withToast()
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Required argument read once in flowOfSetup; changing it later does not update currentStatus.
     */
    @Arg
    var pageStatus: Int = 0

    // 页面状态
    var currentStatus = LiveInt()

    // 密码是否可见
    var pwdLock = LiveBool(false)

    // 验证码是否已经发送
    val captchaCountdownStart = LiveBool()

    // 注册成功后传给完善资料页
    @Arg(optional = true)
    var isToMain = true // 默认是为true

    private fun netObserve() {
        // A sent SMS sets clickCapture and captchaCountdownStart to true, then shows a toast.
        viewModel.smsNLive.observe(this) {
            viewModel.clickCapture.set(true)
            captchaCountdownStart.set(true)
            toast(R.string.sms_send_success)
        }
        // The token is saved before RxBus code 0 is sent and before the profile screen opens; this
        // screen then finishes.
        viewModel.registerNLive.observe(this) {
            viewModel.saveToken(it)
            RxBus.instance.send(0)
            // 注册成功后进行个人信息完善
            EditProfileActivityCreator.create().isToMain(isToMain).start(this)
            finish()
        }
        viewModel.forgetPwdNLive.observe(this) {
            finish()
        }
        viewModel.bindPhoneNLive.observe(this) {
            toastWithStatus(it.message.orEmpty())
            // Stores the phone number in its starred form, not the raw number, as the user's
            // account.
            User.get().account = TextUtil.replacePhoneWithStars(viewModel.phoneText)
            // Codes 0, 3 and 73 are sent in this order before finishing.
            RxBus.instance.send(0)
            RxBus.instance.send(3)
            RxBus.instance.send(73)
            finish()
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityRegisterBinding.inflate(layoutInflater).apply {
            activity = this@RegisterActivity
            viewModel = this@RegisterActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.run {
            setBackgroundColor(Color.WHITE)
            left.addCustomView {
                setImage(R.drawable.nav_bar_ic_back_black)
                setOnClick { finish() }
            }
        }
    }

    override fun flowOfSetup() {
        // The observer is registered before the value is set, so the initial status drives the
        // title and button text.
        currentStatus.observe(this) {
            viewModel.setTitleAndBtnText(it)
        }
        currentStatus.set(pageStatus)
        // 密码显隐性变化时改变密码输入类型
        pwdLock.observe(this) {
            if (it) {
                // 密码可见
                viewModel.pwdTransformationMethodType.set(PasswordTransformationMode.HIDE_RETURNS)
            } else {
                // 密码隐藏
                viewModel.pwdTransformationMethodType.set(PasswordTransformationMode.PASSWORD)
            }
            // Runs after each change of transformation mode, whether visible or hidden.
            viewModel.setPwdSelection()
        }
        // The login link simply closes this screen.
        viewModel.loginClick { finish() }
        viewModel.agreementClick {
            CommonWebActivityCreator.create(CommonWebActivity.REGISTER_ARGUMENT, AppConstants.serviceAgreementUrl)
                .start(this@RegisterActivity)
        }
        netObserve()
    }

    /**
     * REGISTER through BIND_PHONE are the values pageStatus is matched against;
     * REQUEST_CODE_COUNTRY tags the country picker launch.
     */
    companion object {
        // requestCode
        const val REQUEST_CODE_COUNTRY = 4

        // 注册
        const val REGISTER = 0

        // 注册并绑定手机号
        const val REGISTER_BIND_PHONE = 1

        // 忘记密码
        const val FORGET_PWD = 2

        // 绑定手机号
        const val BIND_PHONE = 3
    }
}
