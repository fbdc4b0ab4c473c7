/*
 * A dialog that serves as its own AnimationViewModel, so the layout binds the message, the colour
 * and the click here. setAdd formats the earned amount into the message. The dialog then closes on
 * a tap, or by itself after SHOW_MILLIS.
 */
package lxtx.cl.design.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.DialogIntegrationSuccessBinding
import lxtx.cl.dialog.AnimationViewModel
import vector.callback.BindingFactory
import vector.util.ResourceHelper

/**
 * The hint that the user just earned CLC: "+add CLC" over the mining animation. A tap closes it,
 * and it closes itself after a moment.
 */
class IntegrationDialog(context: Context) : BaseDialog(context), AnimationViewModel {
    override val message = LiveString()
    override val color = LiveInt(Color.TRANSPARENT)
    override val onClick = BindingFactory.onClick { dismiss() }

    private var eventId = 0
    private var add = "0"
    private var highest = ""

    fun setEventId(id: Int) {
        eventId = id
    }

    fun setAdd(add: String) {
        this.add = add
        // The message stays empty until setAdd runs; the amount fills the placeholder of
        // integration_dialog_add.
        message.set(ResourceHelper.getString(R.string.integration_dialog_add).format(add))
    }

    fun setHighest(highest: String) {
        this.highest = highest
    }

    override fun createBinding(): ViewDataBinding = DialogIntegrationSuccessBinding.inflate(layoutInflater).apply {
        viewModel = this@IntegrationDialog
    }

    override fun flowOfSetup() {
        setCancelable(true)
        // The timer is posted on the main looper when setup runs; the isShowing check skips the
        // dismiss when a tap has already closed the dialog.
        Handler(Looper.getMainLooper()).postDelayed({ if (isShowing()) dismiss() }, SHOW_MILLIS)
    }

    companion object {
        /**
         * Two seconds.
         */
        const val SHOW_MILLIS = 2000L
    }
}
