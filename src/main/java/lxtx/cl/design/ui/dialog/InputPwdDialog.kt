/*
 * A bottom, full-width dialog that serves as its own InputPwdViewModel, so the layout binds the
 * hint, the input callback and the two clicks here. setAmount fills the hint. The password input
 * calls onPwdInput until it reports completion, and then the block given to setOnConfirm receives
 * the password.
 */
package lxtx.cl.design.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.DialogInputPwdBinding
import lxtx.cl.dialog.InputPwdViewModel
import vector.callback.BindingFactory
import vector.util.ResourceHelper

/**
 * The pay-password sheet: shows the amount being confirmed and hands the password on once all its
 * digits are typed.
 */
class InputPwdDialog(context: Context) : BaseDialog(context), InputPwdViewModel {
    override val hint = LiveString()
    override val visible = LiveBool(false)
    private var onConfirm: ((String) -> Unit)? = null

    /**
     * Partial input is ignored, and confirming does not dismiss the dialog here; that is left to
     * the confirm block or to the two clicks.
     */
    override val onPwdInput: (String, Boolean) -> Unit = { pwd, complete ->
        if (complete) onConfirm?.invoke(pwd)
    }
    override val onClickIcon = BindingFactory.onClick { dismiss() }
    override val onClickAction = BindingFactory.onClick { dismiss() }

    val isShown: Boolean get() = isShowing

    fun setAmount(amount: String) {
        // The amount fills the format placeholder of the input_pwd_amount string.
        hint.set(ResourceHelper.getString(R.string.input_pwd_amount).format(amount))
    }

    fun setOnConfirm(block: (String) -> Unit) {
        onConfirm = block
    }

    override fun createBinding(): ViewDataBinding = DialogInputPwdBinding.inflate(layoutInflater).apply {
        setViewModel(this@InputPwdDialog)
    }

    override fun flowOfSetup() {
        setGravity(Gravity.BOTTOM)
        setFullWidth(true)
    }
}
