/*
 * Holds the live text and flags that the withdrawal-confirm layout binds to; createBinding
 * inflates that layout and sets this dialog as its model, so the layout reads these fields through
 * data binding.
 */
package lxtx.cl.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import live.LiveBool
import live.LiveString
import lxtx.cl.binding2.DialogWithDrawConfirmBinding

class CommonDialog2(context: Context) : ConfirmDialog(context) {

    var confirmText = LiveString()

    var cancelText = LiveString()

    var titleText = LiveString()

    var contentText= LiveString()

    var hintText = LiveString()
    /**
     * Set per use of the dialog; read by the layout to decide whether cancelling is offered.
     */
    var cancelEnabled= LiveBool()

    /** The withdrawal the dialog asks to confirm: coin, amount, address, fee and remark. */
    val currencyValue = LiveString()
    val amountValue = LiveString()
    val addressValue = LiveString()
    val feeValue = LiveString()
    val remarkValue = LiveString()
    val remarkVisible = LiveBool()

    override fun createBinding(): ViewDataBinding = DialogWithDrawConfirmBinding.inflate(layoutInflater).apply {
        model=this@CommonDialog2
    }
}
