/*
 * Centres a dimmed, scaling tips dialog and renders the content value inherited from
 * BottomTipsDialog as HTML into the tips layout.
 */
package lxtx.cl.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeListTipsDialogBinding

class HtmlDialog(context: Context) : BottomTipsDialog(context) {

    override fun createBinding(): ViewDataBinding {

        return NodeListTipsDialogBinding.inflate(layoutInflater).also {
            it.model = this
        }
    }

    override fun flowOfSetup() {
        setDimAmount(0.5f)
        animStyle(R.style.Theme_Dialog_DialogScaleAnim)
        setCancelable(true)
        setFullWidth(true)
        setGravity(Gravity.CENTER)
    }


     fun getContentSpanned(): Spanned {
        // On API 24 and above this uses the flagged overload in legacy mode; older devices only
        // have the single-argument form.
        return if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            Html.fromHtml(content.value, Html.FROM_HTML_MODE_LEGACY)
        }else{
            Html.fromHtml(content.value)
        }
    }
}
