/*
 * Search header view that swaps a collapsed search bar for an editable field, forwards each text
 * change to a registered callback and shows a clear button only while there is text. Tapping the
 * collapsed bar reveals the field and opens the keyboard. Cancel reverses this: it clears the
 * text, hides the keyboard and restores the bar. The setters return the view itself, so
 * configuration calls can be chained.
 */
package lib.cl.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import lib.cl.R
import vector.ext.view.bindView
import vector.ext.view.hide
import vector.ext.view.hideKeyboard
import vector.ext.view.onClick
import vector.ext.view.show
import vector.ext.view.showKeyboard
import app.util.KeyboardUtil as ViewUtil

class HeaderSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val layoutSearchView by bindView<View>(R.id.search_et_layout)
    private val layoutSearchLayout by bindView<View>(R.id.search_layout)
    private val etSearch by bindView<EditText>(R.id.search_et_search)
    private val tvSearchHint by bindView<TextView>(R.id.search_header_tv_search_hint)
    private val ivClear by bindView<ImageView>(R.id.search_iv_clear)
    private val tvCancel by bindView<TextView>(R.id.search_tv_cancel)
    /**
     * Null until setOnSearchResult is called, so edits made before then reach no callback.
     */
    private var searchCallback: ((CharSequence?) -> Unit)? = null

    init {
        // Inflation comes before any listener setup because the views bound by id below come from
        // this layout.
        inflate(context, R.layout.layout_search_country_code_header, this)
        layoutSearchLayout.onClick {
            etSearch.show()
            etSearch.showKeyboard()
            layoutSearchLayout.hide()
            layoutSearchView.show()
        }
        ivClear.onClick {
            // Clearing the text fires onTextChanged, which also hides the button; the explicit
            // hide covers that path too.
            etSearch.text.clear()
            ivClear.hide()
        }
        tvCancel.onClick {
            // Clearing here also goes through onTextChanged, so the callback receives the emptied
            // text.
            etSearch.text.clear()
            etSearch.hideKeyboard()
            layoutSearchView.hide()
            layoutSearchLayout.show()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
                // Runs on every edit with the whole current text, before the clear button's
                // visibility is updated.
                searchCallback?.invoke(s)
                if (s.isNullOrEmpty()) {
                    ivClear.hide()
                } else {
                    ivClear.show()
                }
            }

        })
    }

    fun setSearchHint(@StringRes hint: Int): HeaderSearchView {
        etSearch.setHint(hint)
        // The same hint is shown both in the field and on the collapsed bar.
        tvSearchHint.setText(hint)
        return this
    }

    fun setOnSearchResult(block: (CharSequence?) -> Unit): HeaderSearchView {
        searchCallback = block
        return this
    }

    fun onBackPressed(): Boolean {
        // Returns false after hiding an open keyboard and clearing focus; returns true when no
        // keyboard is shown.
        return if (ViewUtil.isKeyboardShown(etSearch)) {
            etSearch.hideKeyboard()
            etSearch.clearFocus()
            false
        } else {
            true
        }
    }
}
