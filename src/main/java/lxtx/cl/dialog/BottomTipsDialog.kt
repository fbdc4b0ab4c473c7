/*
 * Shows a dialog whose layout binds to this instance and reads its title, content and
 * title-visibility live values, which setTitle and setContent update. cancelDialog supplies the
 * layout's dismiss callback. The window spans the full width, wraps its height and is centred,
 * with a 0.5 dim, and it closes on back or on a touch outside.
 */
package lxtx.cl.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveBool
import live.LiveString
import lxtx.cl.binding2.DialogBottomTipsBinding
import vector.callback.BindingFactory
import vector.util.LayoutFactory

open class BottomTipsDialog(context: Context) : BaseDialog(context) {

    val title = LiveString()
    val content = LiveString()
    val titleVisible = LiveBool(true)
    /**
     * Each call builds a new callback object, and every one of them dismisses this dialog.
     */
    fun cancelDialog() = BindingFactory.create {
        dismiss()
    }

    override fun createBinding(): ViewDataBinding = DialogBottomTipsBinding.inflate(layoutInflater).apply {
        setModel(this@BottomTipsDialog)
    }

    fun setTitle(title: String?) {
        this.title.set(title)
        // "Hi" gives true and "" gives false; for null the run block is skipped, so null is passed
        // on.
        this.titleVisible.set(title?.run { length > 0 })
    }

    fun setContent(content: String?) {
        this.content.set(content)
    }

    override val params: ViewGroup.LayoutParams?
        get() {
            return LayoutFactory.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun flowOfSetup() {
        setDimAmount(0.5f)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.CENTER)
    }

}
