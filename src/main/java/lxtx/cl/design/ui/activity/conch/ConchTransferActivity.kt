/*
 * Runs the screen for transferring an amount out of an available balance, with the password
 * entered in a dialog. Text typed in the amount field goes into the view model's `tip`, and an
 * observer turns it into the `message` flag. A click reads `tip`, formats it and opens an
 * `InputPwdDialog` showing that amount. Confirming the dialog sends the amount and password
 * through `transfer`, which either shows a toast or opens the result screen and closes this one.
 */
package lxtx.cl.design.ui.activity.conch

import android.widget.EditText

import androidx.databinding.ViewDataBinding

import app.ui.binder.withLoading

import app.bindings.Binder

import inject.annotation.creator.Creator
import inject.annotation.creator.Arg

import lib.cl.ui.activity.BaseActivity

import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityConchTransferBinding
import lxtx.cl.design.ui.dialog.InputPwdDialog
import lxtx.cl.viewmodel.conch.ConchTransferViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.model.Code
import app.util.DecimalInputFilter

import vector.callback.BindingFactory
import vector.ext.ToastUtils
import vector.ext.view.bindView
import vector.util.ResourceHelper

@Creator
class ConchTransferActivity : BaseActivity<ConchTransferViewModel>() {

    /**
     * Filled in by the generated creator when given, otherwise "0"; it only feeds the
     * available-amount label in `flowOfSetup`.
     */
    @Arg
    var availableCLC: String = "0"

    /**
     * Held so that `transfer` can close the password dialog once a final, non-retry response
     * arrives.
     */
    var dialog: InputPwdDialog? = null

    private val transferAmountEt: EditText by bindView(R.id.transfer_et)

    val decimalFilter = DecimalInputFilter(9,2)

    override fun createBinding(): ViewDataBinding {
        return ActivityConchTransferBinding.inflate(layoutInflater).apply {
            activity = this@ConchTransferActivity
            viewModel = this@ConchTransferActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.backgroundAlpha = 0
        navBar.addBackBlackIcon(this)

        navBar.right.addCustomView {
            setImage(R.drawable.assets_ic_record)
            setOnClick {
                TransferRecordActivityCreator.create().start(this@ConchTransferActivity)
            }
        }
    }

    override fun flowOfSetup() {
        //setup amount
        viewModel.goBack.set(ResourceHelper.getString(R.string.conch_available_amount).format(availableCLC))
        // `message` is true only for non-empty text above zero: "0" gives false, "1.5" gives true.
        viewModel.tip.observe(this) {
            viewModel.message.setValue(it.isNotEmpty() && it.toFloat() > 0)
        }

        transferAmountEt.requestFocus()
    }

    val onTransferClick = BindingFactory.onClick {
        dialog = with(InputPwdDialog(this)) {
            // The amount is read when the button is clicked, so the dialog shows and sends the
            // same formatted text.
            val amount = viewModel.tip.requireValue()
            val amountText = viewModel.formatAmount(amount.toDouble())
            setAmount(amountText)
            setOnConfirm {
                transfer(amountText, it)
            }
            show()

            this
        }
    }

    private fun transfer(clc: String, pw: String): Binder<Code> {
        //发送转账请求
        return viewModel.requestTransfer(clc, pw).withLoading(this).observe {
            if (it == null) return@observe
            // On a retry code only a toast appears and the dialog stays open, so the password can
            // be entered again.
            if (viewModel.isRetryCode(it.code)) {
                ToastUtils.show(it.message)
            } else {
                //关闭密码输入框, 关闭当前页面, 传递请求结果回调页面
                if (dialog?.isShown == true) {
                    dialog?.dismiss()
                }

                // The code and message go to the result screen, and `finish` keeps back navigation
                // from returning to this form.
                TransferResultActivityCreator.create(it.code, it.message).start(this)
                finish()
            }
        }
    }

    /**
     * Each edit copies the whole field text into `tip`, which the observer in `flowOfSetup`
     * checks.
     */
    val transferTextChange = BindingFactory.TextChanged.createTextChangeBlock { s, start, before, count ->
        viewModel.tip.setValue(s.toString())
    }

}
