/*
 * Shows a list of strings bound through DialogBottomBinding, with this dialog as the binding's
 * view model. create builds the dialog and runs the caller's setup block on it. title reveals the
 * title row and divider, and onItemClick stores the callback. A tapped row dismisses first and
 * then passes its position, so the callback runs after the dialog is gone.
 */
package lxtx.cl.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.DialogBottomBinding
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.callback.OnItemClickBinding
import vector.util.ResourceHelper

/**
 * A sheet of choices at the bottom of the screen, under an optional title; picking one closes the
 * sheet and hands its position on, and the cancel row closes it.
 */
class BottomDialog(context: Context, val items: List<String>) : BaseDialog(context) {
    val adapter = BottomDialogItemAdapter()
    val title = LiveString()
    /** The title row's visibility. */
    val visibility = LiveInt(View.GONE)
    val dividerVisible = LiveBool(false)

    /**
     * This stays null until onItemClick is called; until then, a row tap only dismisses.
     */
    private var onSelect: ((Int) -> Unit)? = null

    val onItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        dismiss()
        onSelect?.invoke(position)
    }

    /**
     * This dismisses without calling onSelect.
     */
    val onEmptyClick: OnClickBinding = BindingFactory.onClick { dismiss() }

    fun title(text: String) {
        title.set(text)
        visibility.set(View.VISIBLE)
        dividerVisible.set(true)
    }

    fun onItemClick(block: (Int) -> Unit) {
        onSelect = block
    }

    override fun createBinding(): ViewDataBinding = DialogBottomBinding.inflate(layoutInflater).apply {
        viewModel = this@BottomDialog
    }

    /**
     * This places the sheet at the bottom, at full width, with the slide animation style.
     */
    override fun flowOfSetup() {
        setGravity(Gravity.BOTTOM)
        setFullWidth(true)
        animStyle(R.style.Theme_Dialog_DialogSlideAnim)
    }

    companion object {
        fun create(context: Context, items: List<String>, action: BottomDialog.() -> Unit = {}): BottomDialog =
            BottomDialog(context, items).apply(action)

        /**
         * String resource ids are resolved to text in the same order, then the list form above
         * builds the dialog.
         */
        fun create(context: Context, items: IntArray, action: BottomDialog.() -> Unit = {}): BottomDialog =
            create(context, items.map { ResourceHelper.getString(it) }, action)
    }
}
