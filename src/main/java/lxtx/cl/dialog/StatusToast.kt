/*
 * Shows a centered toast with a custom layout holding a message and a success or failure icon.
 * showResource resolves a string resource and forwards it to showText. showText builds a fresh
 * Toast on every call through createToast and shows it. The StatusToast instance itself only
 * supplies the context.
 */
package lxtx.cl.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import lxtx.cl.app.R
import vector.util.ResourceHelper

/**
 * 带成功/失败图标、居中显示的 toast
 */
class StatusToast(val context: Context) : Toast(context) {


    fun showResource(@StringRes res: Int, status: Boolean = true, duration: Int = LENGTH_SHORT) {
        showText(ResourceHelper.getString(res), status, duration)
    }

    fun showText(text: String, status: Boolean = true, duration: Int = LENGTH_SHORT) {
        createToast(context, status, text, duration).show()
    }

    private fun createToast(
        context: Context,
        status: Boolean,
        text: CharSequence,
        duration: Int
    ): Toast {
        val toast = Toast(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with a null parent, so no parent layout params are applied to its
        // root.
        val layout: View = inflater.inflate(R.layout.layout_toast, null)
        // The safe calls mean that if the layout lacks message or ic_status, that part is skipped
        // instead of throwing.
        layout.findViewById<TextView>(R.id.message)?.text = text
        layout.findViewById<ImageView>(R.id.ic_status)
            ?.setImageResource(if (status) R.drawable.toast_ic_success else R.drawable.toast_ic_fail)
        toast?.view = layout
        toast?.duration = duration
        toast?.setGravity(Gravity.CENTER, 0, 0)
        return toast
    }
}
