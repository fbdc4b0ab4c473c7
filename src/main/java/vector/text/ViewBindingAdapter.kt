/*
 * Binding setters for any view, each writing one bound value straight to the view. A null callback
 * clears its listener, and the click setters then also turn the matching clickable flag off.
 */
package vector.text

import android.view.View
import android.widget.EditText
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import vector.callback.OnClickBinding
import vector.databinding.onBind.OnFocusChangedBinding

/**
 * Binding adapters of any view, called by the layouts' bindings.
 */
object ViewBindingAdapter {

    @JvmStatic
    fun setOnClick(view: View, binding: OnClickBinding?) {
        // A non-null listener makes the view clickable; a null one leaves the flag alone, hence
        // the line below.
        view.setOnClickListener(binding?.let { b -> View.OnClickListener { b.onClick(it) } })
        if (binding == null) view.isClickable = false
    }

    @JvmStatic
    fun setOnLongClick(view: View, binding: OnClickBinding?) {
        // Returning true consumes the long press, so no click follows it.
        view.setOnLongClickListener(binding?.let { b -> View.OnLongClickListener { b.onClick(it); true } })
        if (binding == null) view.isLongClickable = false
    }

    /** Shown when [visible], gone when not. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Gone when [gone], shown when not. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** One of View.VISIBLE, INVISIBLE, GONE. */
    @JvmStatic
    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setActivated(view: View, activated: Boolean) {
        view.isActivated = activated
    }

    @JvmStatic
    fun setOnFocusChange(view: View, binding: OnFocusChangedBinding?) {
        view.onFocusChangeListener = binding?.let { b -> View.OnFocusChangeListener { v, hasFocus -> b.block(v, hasFocus) } }
    }

    /** Takes the focus (and for an edit field the keyboard's attention) when [focus]. */
    @JvmStatic
    fun setAutoFocus(view: View, focus: Boolean) {
        if (!focus) return
        // Without this, a view that is not focusable in touch mode refuses requestFocus while the
        // user is touching the screen.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // The caret goes after the last character, e.g. 5 characters give selection 5.
        if (view is EditText) view.setSelection(view.text.length)
    }

    @JvmStatic
    fun setBackgroundRes(view: View, @DrawableRes res: Int) {
        view.setBackgroundResource(res)
    }

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) {
        view.setBackgroundColor(color)
    }

    /** The same padding on all four sides, from a dimension resource. */
    @JvmStatic
    fun setPaddingRes(view: View, @DimenRes res: Int) {
        // Resource 0 means no padding and skips the lookup, which would throw for an id of 0.
        val padding = if (res == 0) 0 else view.resources.getDimensionPixelSize(res)
        view.setPadding(padding, padding, padding, padding)
    }

    /** Height in pixels. */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        // A view with no layout params yet, not added to a parent, is left as it is.
        val params = view.layoutParams ?: return
        params.height = height
        // Assigning the params back makes the view lay out again with the new height.
        view.layoutParams = params
    }

    @JvmStatic
    fun setMinHeight(view: View, height: Int) {
        view.minimumHeight = height
    }
}
