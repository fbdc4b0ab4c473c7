/*
 * Binding setters for text views, each mapping one bound value onto the view; setHighlighted
 * builds on setBold. The password and text appearance setters first check the view's type or the
 * value and skip what does not fit.
 */
package vector.text

import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.MovementMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Binding adapters of text views.
 */
object TextBindingAdapter {

    /** [color] is a colour value (not a resource). */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    fun setMovementMethod(view: TextView, method: MovementMethod?) {
        view.movementMethod = method
    }

    @JvmStatic
    fun setBold(view: TextView, bold: Boolean) {
        // Replaces the whole typeface with the default family, not only its style.
        view.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /** A highlighted text is bold and selected (its colour list shows the highlight). */
    @JvmStatic
    fun setHighlighted(view: TextView, highlighted: Boolean) {
        setBold(view, highlighted)
        view.isSelected = highlighted
    }

    /** The text's colour from an int colour value, as its bindings pass it (a state's text colour). */
    @JvmStatic
    fun setIntText(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        // Writes only on a change, so binding the state the button already has does nothing.
        if (view.isChecked != checked) view.isChecked = checked
    }

    /** Hides or shows the text of a password field, keeping the cursor at the end. */
    @JvmStatic
    fun setTransformationMode(view: TextView, mode: PasswordTransformationMode?) {
        // Null falls to the else branch, so an unset mode hides the text.
        view.transformationMethod = when (mode) {
            PasswordTransformationMode.HIDE_RETURNS -> HideReturnsTransformationMethod.getInstance()
            else -> PasswordTransformationMethod.getInstance()
        }
        // After the swap the cursor goes to the end, e.g. 8 characters give selection 8.
        if (view is EditText) view.setSelection(view.text.length)
    }

    /** The text appearance style [style] (a text view only). */
    @JvmStatic
    fun setTextAppearance(view: View, @StyleRes style: Int) {
        // Zero means no style and is skipped; views that are not text views are ignored.
        if (view is TextView && style != 0) TextViewCompat.setTextAppearance(view, style)
    }
}
