/*
 * Generic base screen for searching, parameterized by its view model. It inflates the search
 * layout and places a separate search header in the navigation bar's middle slot, binding both to
 * this activity. Input behaviour comes from the click and text bindings: typing shows or hides the
 * clear icon, the clear button empties the field, and cancel closes the screen. Subclasses can
 * replace `hintText` and `onEditorAction` to customise the hint and the keyboard action.
 */
package lxtx.cl.design.ui.activity.square

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import lib.cl.ui.activity.BaseActivity
import app.ui.viewmodel.BaseViewModel
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivitySearchBinding
import lxtx.cl.binding2.SearchHeaderBinding
import vector.callback.AfterTextChangedBinding
import vector.callback.OnClickBinding
import vector.callback.EditorActionListener
import vector.ext.view.bindView

open class SearchActivity<T : BaseViewModel> : BaseActivity<T>() {

    val etInput: EditText by bindView(R.id.search_et_input)
    val ivClear: ImageView by bindView(R.id.search_iv_clear)
    val tvCancel: TextView by bindView(R.id.search_tv_cancel)

    open var hintText = LiveString(vector.util.getString(R.string.search_something))

    override fun createBinding(): ViewDataBinding = ActivitySearchBinding.inflate(layoutInflater).also {
        it.activity = this
    }

    override fun flowOfNavBar() {
        val binding = SearchHeaderBinding.inflate(layoutInflater)
        binding.activity = this
        // Setting the lifecycle owner lets live values such as `hintText` refresh the header while
        // this activity is active.
        binding.lifecycleOwner = this
        navBar.mid.addView(binding.root)
    }

    val cancelSearch = vector.callback.BindingFactory.create { finish() }

    val nodeNameAfterTextChanged: AfterTextChangedBinding = vector.callback.BindingFactory.Text.afterTextChanged {
        // For example, empty text gives `GONE` and "a" gives `VISIBLE`.
        ivClear.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Clearing the text triggers the after-text-changed binding, which then hides the clear icon.
     */
    val clearInputTxt: OnClickBinding = vector.callback.BindingFactory.create { etInput.text.clear() }

    // The default handler leaves the editor action unhandled
    open var onEditorAction: EditorActionListener = vector.callback.BindingFactory.Text.onEditorAction { _: TextView, _: Int ->
        false
    }

}
