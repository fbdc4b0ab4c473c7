package app.ui.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.R
import ui.binding.LoadingDialogBinding
import live.LiveBool as ObservableBoolean2
import vector.design.ui.dialog.DialogEx

class LoadingDialog(context: Context?) : DialogEx(context) {

    //使用 mvvm 方式 时候， 要把这个对象暴露给 xml
    val visibility = ObservableBoolean2(false)

    /** The retry its owner offers for the request it waits on; the dialog itself shows no button for it. */
    var onRetry: (() -> Unit)? = null
        private set

    fun setOnRetry(action: () -> Unit) {
        onRetry = action
    }

    override fun createBinding(): ViewDataBinding {
        val binding = LoadingDialogBinding.inflate(layoutInflater)
        // The layout binds to this dialog itself so that it can observe visibility.
        binding.viewModel = this
        return binding
    }

    /**
     * Users cannot cancel this dialog. Visibility turns true on show and turns false only after
     * the dialog is fully dismissed.
     */
    override fun flowOfSetup() {
        setCancelable(false)
        setDimAmount(0.5f)
        animStyle(R.style.DialogAlphaAnim)
        //流程--显示
        doOnShow { visibility.set(true) }
        //流程--完全关闭
        doOnDismiss { visibility.set(false) }
    }

}
