/*
 * Shows the result of a transfer, using a title, status and description passed in as launch
 * arguments. It binds itself and its view model to the inflated layout and puts the title in the
 * nav bar. During setup it first observes the view model's goBack flag, then hands status and
 * description to the view model and starts its count-down. The screen closes when that flag turns
 * true or when the exit button binding fires.
 */
package lxtx.cl.design.ui.activity.conch

import androidx.databinding.ViewDataBinding

import inject.annotation.creator.Arg
import inject.annotation.creator.Creator

import lib.cl.ui.activity.BaseActivity

import lxtx.cl.app.R
import lxtx.cl.binding2.TransferResultActivityBinding
import lxtx.cl.viewmodel.conch.TransferResultViewModel
import lxtx.cl.util.addBackBlackIcon

import vector.callback.BindingFactory

/**
 * 转账结果
 */
@Creator
class TransferResultActivity : BaseActivity<TransferResultViewModel>() {

    @Arg(true)
    var title = vector.util.getString(R.string.conch_transfer_result)

    @Arg
    var status = ""

    @Arg
    var description = ""

    override fun createBinding(): ViewDataBinding {
        return TransferResultActivityBinding.inflate(layoutInflater).apply {
            activity = this@TransferResultActivity
            viewModel = this@TransferResultActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setText(title) }
        navBar.addBackBlackIcon(this)
    }

    override fun flowOfSetup() {
        viewModel.goBack.observe(this) {
            // Only a true value closes the screen; a false emission is ignored.
            if (it) finish()
        }
        viewModel.initLive(status, description)
        viewModel.countDown()
    }

    /**
     * 【退出】按钮点击
     */
    val onClickBack = BindingFactory.create { finish() }
}
