/*
 * Shows the loading layout bound to this dialog and, during setup, makes it impossible to cancel
 * and only as wide as its content.
 */
package vector.design.ui.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import vector.binding.LayoutDialogLoadingBinding

/**
 * The library's loading dialog: a spinner that the user cannot dismiss.
 */
class LoadingDialog(context: Context?) : DialogEx(context) {

    override fun createBinding(): ViewDataBinding =
        LayoutDialogLoadingBinding.inflate(layoutInflater).also { it.dialog = this }

    override fun flowOfSetup() {
        setCancelable(false)
        setFullWidth(false)
    }
}
