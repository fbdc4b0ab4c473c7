/*
 * Hosts the change-password screen, binding the layout to this activity and its
 * ChangePwdViewModel. The confirm click calls changePass with withLoading. flowOfSetup registers
 * observers: success clears User, opens login and closes the screen. Errors go to
 * ViewModelResultForwarder, and each of three lock flags switches its field's transformation mode.
 */
package lxtx.cl.design.ui.activity.setting

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityChangePasswordBinding
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.viewModel.setting.ChangePwdViewModel
import lxtx.cl.model.User
import lxtx.cl.util.addBackBlackIcon
import vector.callback.BindingFactory
import vector.text.PasswordTransformationMode
import vector.ext.ToastUtils

@Creator
class ChangePwdActivity : BaseActivity<ChangePwdViewModel>() {
    override fun createBinding(): ViewDataBinding {
        // Both binding variables are set so the layout can reach confirm on the activity and the
        // view model's fields.
        return ActivityChangePasswordBinding.inflate(layoutInflater).apply {
            activity = this@ChangePwdActivity
            viewModel = this@ChangePwdActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        // Title text and bold styling come from NavBarConfigurer.
        navBar.mid.setMidTitle(NavBarConfigurer)
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        initObserver()
    }


    private fun initObserver() {
        viewModel.run {
            // The login screen is started before finish, so this activity closes only after the
            // next screen has been launched.
            changePassNLive.observeValue(this@ChangePwdActivity) {
                //更新成功
                ToastUtils.show(R.string.setting_pwd_update_success)
                User.clear()
                LoginActivityCreator.create().start(this@ChangePwdActivity)
                RxBus.instance.send(2)
                finish()
            }
            changePassNLive.observeError(this@ChangePwdActivity, ViewModelResultForwarder(this))
            pwdLock.observeValue(this@ChangePwdActivity) {
                // true selects HIDE_RETURNS and false selects PASSWORD. The same mapping repeats
                // for the new and confirm fields, each followed by that field's selection call.
                if (it) {
                    viewModel.oriPwdTransformationMethodType.setValue(PasswordTransformationMode.HIDE_RETURNS)
                } else {
                    viewModel.oriPwdTransformationMethodType.setValue(PasswordTransformationMode.PASSWORD)
                }
                viewModel.setOriPwdSelection()
            }
            newPwdLock.observeValue(this@ChangePwdActivity) {
                if (it) {
                    viewModel.newPwdTransformationMethodType.setValue(PasswordTransformationMode.HIDE_RETURNS)
                } else {
                    viewModel.newPwdTransformationMethodType.setValue(PasswordTransformationMode.PASSWORD)
                }
                viewModel.setNewPwdSelection()
            }
            confirmPwdLock.observeValue(this@ChangePwdActivity) {
                if (it) {
                    viewModel.againPwdTransformationMethodType.setValue(PasswordTransformationMode.HIDE_RETURNS)
                } else {
                    viewModel.againPwdTransformationMethodType.setValue(PasswordTransformationMode.PASSWORD)
                }
                viewModel.setAgainPwdSelection()
            }
        }
    }

    /**
     * changePass may return null, and then the safe call skips withLoading.
     */
    val confirm = BindingFactory.onClick { viewModel.changePass()?.withLoading(this) }

}
