/*
 * Security settings screen: the layout binding receives this activity, whose OnClickBinding fields
 * handle taps, and the view model. Setup runs the view-model init and then registers LiveData
 * observers and bus subscriptions. onNewIntent re-runs the init, and onResume refreshes the cache
 * size. A version check goes from the click handler through the view model's checkVersion LiveData
 * to an observer, which either opens UpdateAppDialog with an ApkDownloadTask or shows a toast. On
 * logout, the logoutNLive observer clears the user and broadcasts bus event 2.
 */
package lxtx.cl.design.ui.activity.setting

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.SecuritySettingsBinding
import lxtx.cl.design.ui.activity.LogActivityCreator
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.login.RegisterActivity
import lxtx.cl.design.ui.activity.login.RegisterActivityCreator
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.dialog.UpdateAppDialog
import lxtx.cl.design.viewModel.setting.SecuritySettingsViewModel
import lxtx.cl.model.User
import lxtx.cl.model.VersionInfoModel
import lxtx.cl.prefs.AppPrefs
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.isNotNullOrEmpty
import vector.ext.toast
import vector.util.ResourceHelper

@Creator
class SecuritySettingsActivity : BaseActivity<SecuritySettingsViewModel>() {

    override fun createBinding(): ViewDataBinding = SecuritySettingsBinding.inflate(layoutInflater).apply {
        activity = this@SecuritySettingsActivity
        viewModel = this@SecuritySettingsActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setTextRes(R.string.securitysettings_title)
        }
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        viewModel.setViewModel()
        netObserver()
        bindBusEvents()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.setViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateCacheSize()
    }

    val onClickModifyPhoneNum: OnClickBinding = BindingFactory.create {
        // An unbound account goes to registration in bind-phone mode; otherwise the current
        // number, or an empty string when unset, is passed to the update screen.
        if (viewModel.isUnboundPhone()) {
            RegisterActivityCreator.create(RegisterActivity.BIND_PHONE).start(this@SecuritySettingsActivity)
        } else {
            UpdateAccountActivityCreator.create(viewModel.phoneNum.get().orEmpty()).start(this@SecuritySettingsActivity)
        }
    }

    val onClickChangePwd: OnClickBinding = BindingFactory.create {
        ChangePwdActivityCreator.create().start(this@SecuritySettingsActivity)
    }

    val onClickCleanCache: OnClickBinding = BindingFactory.create {
        BottomDialog.create(this@SecuritySettingsActivity, listOf(
                ResourceHelper.getString(R.string.confirm)
        ), action = {
            onItemClick {
                // Index 0 is the single Confirm entry in the list.
                when (it) {
                    0 -> viewModel.delCache()
                    1 -> dismiss()
                }
            }
        }).show()
    }

    val onClickLogout: OnClickBinding = BindingFactory.create {
        BottomDialog.create(this@SecuritySettingsActivity, listOf(
                ResourceHelper.getString(R.string.confirm)
        ), action = {
            onItemClick {
                when (it) {
                    // On Confirm the login screen opens first, then the logout service starts,
                    // then this activity finishes.
                    0 -> {
                        LoginActivityCreator.create().start(this@SecuritySettingsActivity)
                        CommonServiceCreator
                                .create(CommonService.LOGOUT)
                                .start(this@SecuritySettingsActivity)
                        finish()
                    }
                    1 -> dismiss()
                }
            }
        }).show()

    }

    val onClickCheckVersion: OnClickBinding = BindingFactory.create {
        // The result is handled by the checkVersion observer registered in netObserver.
        viewModel.checkVersion()
                .withLoading(this@SecuritySettingsActivity)
                .withToast()
    }

    val onClickLog: OnClickBinding = BindingFactory.create {
        LogActivityCreator.create().start(this@SecuritySettingsActivity)
    }

    private fun showUpdateAppDialog(model: VersionInfoModel) {
        UpdateAppDialog(this@SecuritySettingsActivity).apply {
            setUpdateContent(model)
            // A nonzero force makes the dialog non-cancelable.
            setCancelable(model.force == 0)
            // a forced update keeps the dialog up to show the download
            isDismissDialog = model.force == 0
            toDownload(ApkDownloadTask(this, this@SecuritySettingsActivity, model))
        }.show()
    }

    private fun bindBusEvents() {
        // Event 2 closes this screen; the logout observer below also sends event 2.
        RxBus.instance.with(this).take(2).subscribe {
            finish()
        }

        // Event 73 reloads the displayed phone number from the stored user.
        RxBus.instance.with(this).take(73).subscribe {
            viewModel.phoneNum.set(User.get().account)
        }
    }

    private fun netObserver() {
        viewModel.let {

            it.logoutNLive.observeValue(this@SecuritySettingsActivity, {
                User.clear()
                LoginActivityCreator.create().start(this@SecuritySettingsActivity)
                // Broadcasting 2 reaches every subscriber to that event, including this activity's
                // own.
                RxBus.instance.send(2)
                finish()
            })

            // Logout errors go to ViewModelBinder, which toasts them through the view model.
            it.logoutNLive.observeError(this@SecuritySettingsActivity, ViewModelBinder(viewModel))

            viewModel.checkVersion.observeValue(this@SecuritySettingsActivity, {
                // The check time is recorded on every successful response, whether or not an
                // update is offered.
                AppPrefs.recordCheckVersionTime()
                // A null version falls back to 45, so it never opens the dialog. For example,
                // version 46 with a non-empty url opens it, while version 45, or a null or empty
                // url, shows the toast.
                if (it.version ?: 45 > 45 && it.url.isNotNullOrEmpty()) {
                    showUpdateAppDialog(it)
                } else {
                    toast(R.string.current_version_is_newest)
                }
            })
        }
    }
}
