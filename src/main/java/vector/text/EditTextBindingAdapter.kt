/*
 * Static data-binding setters for text views, each applying one attribute. A watcher bound again
 * replaces the one before it through a view tag, so watchers do not stack.
 */
package vector.text

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import vector.callback.AfterTextChangedBinding
import vector.callback.EditorActionListener
import vector.callback.TextChangeBlock
import vector.trigger.ActionHolder

/**
 * Binding adapters of edit fields.
 */
object EditTextBindingAdapter {

    /**
     * Tells the text changes of [view]: before (text, start, count, after), on (text, start,
     * before, count) and after (the text); a new watcher replaces the one set before.
     */
    @JvmStatic
    fun setTextWatcher(view: TextView, beforeChanged: TextChangeBlock?, onChanged: TextChangeBlock?,
                       afterChanged: AfterTextChangedBinding?) {
        (view.getTag(vector.R.id.text_watcher) as? TextWatcher)?.let { view.removeTextChangedListener(it) }
        // The old watcher has already been removed, so with all three blocks null the field keeps
        // no watcher.
        if (beforeChanged == null && onChanged == null && afterChanged == null) return
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeChanged?.block?.invoke(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChanged?.block?.invoke(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {
                afterChanged?.block?.invoke(s)
            }
        }
        view.addTextChangedListener(watcher)
        // Kept in the tag so the next call can remove exactly this watcher.
        view.setTag(vector.R.id.text_watcher, watcher)
    }

    /** One of the InputType values. */
    @JvmStatic
    fun setInputType(view: TextView, type: Int) {
        view.inputType = type
    }

    @JvmStatic
    fun setMaxLength(view: TextView, length: Int) {
        // Other filters stay and any LengthFilter is swapped: [AllCaps, LengthFilter(10)] with 20
        // becomes [AllCaps, LengthFilter(20)].
        view.filters = view.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(length)
    }

    /** Adds [filter] to the field's input filters (once). */
    @JvmStatic
    fun setFilter(view: TextView, filter: InputFilter?) {
        // The in check uses equals, so the same filter object bound twice is added only once.
        if (filter == null || filter in view.filters) return
        view.filters = view.filters + filter
    }

    @JvmStatic
    fun setOnEditorAction(view: TextView, listener: EditorActionListener?) {
        // The block's result becomes the handled flag and the key event is dropped; a null
        // listener clears it.
        view.setOnEditorActionListener(listener?.let { l ->
            TextView.OnEditorActionListener { v, actionId, _ -> l.block(v, actionId) }
        })
    }

    /** Moves the cursor of an edit field to [position] (clamped to its text). */
    @JvmStatic
    fun setSelection(view: TextView, position: Int) {
        // For the text "abc", 10 becomes 3 and -1 becomes 0; a plain TextView is left alone.
        if (view is EditText) view.setSelection(position.coerceIn(0, view.text.length))
    }

    /** [holder] runs: the field is cleared. */
    @JvmStatic
    fun setTrigger(view: EditText, holder: ActionHolder?) {
        // With a null holder nothing is set.
        holder?.setAction { view.text.clear() }
    }

}
