/*
 * Dialog with a title, body text and two buttons, whose displayed values live in observable fields
 * that the inflated binding reads through viewModel. Callers configure it through the setters,
 * which also turn the title or content visibility flags on. The confirm click dismisses and then
 * runs onClickConfirm, while the cancel click only dismisses.
 */
package lxtx.cl.dialog

import android.content.Context
import android.text.SpannableString
import android.text.method.MovementMethod
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.Live
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.DialogConfirmBinding
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.display.AppContext
import vector.util.getString

open class ConfirmDialog(context: Context) : BaseDialog(context) {

    val title = LiveString()
    val content = Live<SpannableString>()
    /**
     * 标题是否可见
     */
    val titleVisibility = LiveBool(false)
    /**
     * Stays false until setContent is called.
     */
    val contentVisibility = LiveBool(false)
    val cancelVisibility = LiveBool(true)
    /**
     * 内容对齐方式
     */
    val contentGravity = LiveInt(Gravity.LEFT)
    /**
     * 内容字体大小
     */
    val contentSize = LiveInt(AppContext.get().dp(13))
    val leftButtonText = LiveString(getString(R.string.cancel))
    val rightButtonText = LiveString(getString(R.string.confirm))
    /**
     * Built on first access from LinkMovementFactory, which returns LinkMovementMethod's shared
     * instance.
     */
    val tvMovementMethod: MovementMethod by lazy(LinkMovementFactory)
    var onClickConfirm: (() -> Unit)? = null

    override fun createBinding(): ViewDataBinding {
        // Setting viewModel to this dialog lets layout expressions bind to its Live fields and
        // click bindings.
        return DialogConfirmBinding.inflate(layoutInflater).also {
            it.viewModel = this
        }
    }

    fun showConfirmBtn(confirm: String) {
        this.rightButtonText.setValue(confirm)
    }

    fun setContentGravity(gravity: Int) {
        this.contentGravity.setValue(gravity)
    }

    fun setContentSize(size: Int) {
        this.contentSize.setValue(size)
    }

    fun setTitle(title: String) {
        this.title.setValue(title)
        this.titleVisibility.setValue(true)
    }

    /**
     * If both arguments are given, span wins because it is set second. With neither, the old
     * content remains but is still made visible.
     */
    fun setContent(content: String? = null, span: SpannableString? = null) {
        if (content != null) this.content.setValue(SpannableString(content))
        if (span != null) this.content.setValue(span)
        this.contentVisibility.setValue(true)
    }

    fun showCancelBtn(show: Boolean, cancel: String? = null) {
        this.cancelVisibility.setValue(show)
        if (cancel != null) this.leftButtonText.setValue(cancel)
    }

    val onClickBindingConfirm: OnClickBinding = BindingFactory.create {
        this.dismiss()
        // The callback runs after dismiss, so it sees the dialog already dismissed.
        this.onClickConfirm?.invoke()
    }

    val onClickBindingCancel: OnClickBinding = BindingFactory.create {
        this.dismiss()
    }
}
