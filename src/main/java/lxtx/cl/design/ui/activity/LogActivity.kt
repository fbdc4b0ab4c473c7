/*
 * Shows a logs screen: it inflates its binding with itself and its LogViewModel, and gives the nav
 * bar a back icon and a logs title.
 */
package lxtx.cl.design.ui.activity

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.LogBinding
import lxtx.cl.viewmodel.LogViewModel
import lxtx.cl.util.addBackBlackIcon

@Creator
class LogActivity : BaseActivity<LogViewModel>() {
    /**
     * Both activity and viewModel are set so the layout's bindings can reach either one.
     */
    override fun createBinding(): ViewDataBinding {
        return LogBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setTextRes(R.string.setting_logs_req)
        }
    }
}
