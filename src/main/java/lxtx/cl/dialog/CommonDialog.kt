/*
 * Keeps the dialog's state in live values that the inflated layout reads through its viewModel, so
 * the setters only need to update those values. Text can come as a string or as a string resource,
 * and content sizes are converted before they are stored. The confirm button is wired in code to
 * confirmClick, which dismisses. Setup dims lightly and allows back cancellation.
 */
package lxtx.cl.dialog

import android.content.Context
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.binding2.DialogCommonBinding
import vector.callback.BindingFactory
import vector.display.AppContext
import vector.text.ViewBindingAdapter
import vector.util.ResourceHelper
import lxtx.cl.app.R

open class CommonDialog(context: Context) : BaseDialog(context) {
    val titleLive = LiveString()
    val titleVisibleLive = LiveBool()
    val contentLive = LiveString()
    val contentTextSizeLive = LiveInt()
    val confirmLive = LiveString()
    /** The layout's message row, cancel button text and confirm text colour. */
    val messageVisible = LiveBool(true)
    val cancelText = LiveString()
    /**
     * The colour resource is resolved once, when the dialog is constructed.
     */
    val confirmColor = LiveInt(ResourceHelper.getColor(R.color.color_3b55e7))
    val confirmClick = BindingFactory.create {
        dismiss()
    }

    override fun createBinding(): ViewDataBinding {
        return DialogCommonBinding.inflate(layoutInflater).apply {
            viewModel = this@CommonDialog
            // The listener is attached here in code, not through the layout.
            ViewBindingAdapter.setOnClick(confirmButton, confirmClick)
        }
    }

    override fun flowOfSetup() {

        // Touch-outside cancellation is left at the BaseDialog setting.
        setDimAmount(0.15f)

        setCancelable(true)
    }

    /**
     * Content is set with the size in dp, 17 by default.
     */
    fun setContent(content: String?, textSize: Int = 17) {
        contentLive.set(content)
        // The content size is stored in converted form.
        contentTextSizeLive.set(AppContext.get().dp(textSize))
    }

    /**
     * Resolves the resource and keeps the caller's size or the same 17 default.
     */
    fun setContent(@StringRes resId: Int, textSize: Int = 17) {
        setContent(ResourceHelper.getString(resId), textSize)
    }

    /**
     * This only sets the confirm label, so a later call replaces the earlier text.
     */
    fun addButton(@StringRes textId: Int) {
        confirmLive.set(ResourceHelper.getString(textId))
    }

    // The dialog's layout shows no title, so the title size is not applied.
    fun setTitle(title: String?, @Dimension(unit = Dimension.DP) textSize: Int = 19) {
        titleLive.set(title)
        // The flag is true only for a non-null, non-empty title, so "" and null both hide it.
        titleVisibleLive.set(!(title == null || title.isEmpty()))
    }
}
