/*
 * Shows a small, centred, undimmed status message with a success or fail icon. It cannot be
 * cancelled by the user and closes itself two seconds after setup. The timer subscription belongs
 * to the dialog's RxScope, which is cleared when the dialog is destroyed.
 */
package lxtx.cl.dialog

import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import eth.bind.applyScheduler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.DialogRemindBinding
import vector.ext.RxScope
import vector.ext.RxScopeImpl
import java.util.concurrent.TimeUnit

class RemindDialog(context: Context?) : BaseDialog(context),
        RxScope by RxScopeImpl() {

    /**
     * Defaults to the success icon until setStatus is called.
     */
    val statusImgSrc = LiveInt(R.drawable.toast_ic_success)

    val statusMessage = LiveString()

    private val DISMISS_TIME = 2L

    private fun countDownDismiss() {
        // The interval's first tick comes after two seconds, and take(1) ends the stream after
        // that tick, so dismiss runs once.
        Observable.interval(DISMISS_TIME, TimeUnit.SECONDS)
                .take(1)
                .applyScheduler(Schedulers.newThread())
                .subscribe {
                    dismiss()
                }.withScope()
    }

    override fun createBinding(): ViewDataBinding {
        return DialogRemindBinding.inflate(layoutInflater).also { b -> b.viewModel = this }
    }

    /**
     * 设置状态码
     */
    fun setStatus(isSuccess: Boolean) {
        statusImgSrc.value = if (isSuccess) R.drawable.toast_ic_success else R.drawable.toast_ic_fail
    }

    override fun flowOfSetup() {
        setCancelable(false)
        setDimAmount(0f)
        setFullWidth(false)
        setGravity(Gravity.CENTER)
        // Starts the timer during setup, so every time the dialog shows, it closes itself two
        // seconds later.
        countDownDismiss()
    }

    override fun onDestroy() {
        // Clears the scope before the parent teardown so that a pending timer cannot call dismiss
        // afterwards.
        clearRxScope()
        super.onDestroy()
    }

    fun setMessage(message: String) {
        statusMessage.value = message
    }
}
