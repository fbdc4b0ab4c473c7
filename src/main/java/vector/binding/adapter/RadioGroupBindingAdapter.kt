/*
 * Binds a RadioGroup's checked button by child index, both ways: the setter checks a child, the
 * getter scans the children for the checked one, and the listener reports each change to an
 * optional callback and then to the InverseBindingListener, so the binding reads getCheckedIndex
 * back.
 */
package vector.binding.adapter

import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.databinding.InverseBindingListener
import vector.databinding.callback.OnCheckedChangeBinding

/**
 * Binding adapters of radio groups and their buttons: the checked button by its index.
 */
object RadioGroupBindingAdapter {

    @JvmStatic
    fun setCheckedIndex(view: RadioGroup, index: Int) {
        // An index past the children, or a child that is not a CompoundButton, leaves the checks
        // as they are.
        val button = view.getChildAt(index) as? CompoundButton ?: return
        if (!button.isChecked) button.isChecked = true
    }

    @JvmStatic
    fun getCheckedIndex(view: RadioGroup): Int =
        (0 until view.childCount).firstOrNull { (view.getChildAt(it) as? CompoundButton)?.isChecked == true } ?: -1

    /** Tells the checked index (and id) on each change; [listener] hears it for two-way binding. */
    @JvmStatic
    fun setCheckedIndexListener(view: RadioGroup, binding: OnCheckedChangeBinding?, listener: InverseBindingListener?) {
        // This replaces any earlier checked-change listener on the group, whether or not a binding
        // or listener is given.
        view.setOnCheckedChangeListener { group, checkedId ->
            binding?.block?.invoke(getCheckedIndex(group), checkedId)
            listener?.onChange()
        }
    }

    /** [listener] hears the button being checked or unchecked (two-way binding). */
    @JvmStatic
    fun setCheckedAttrChanged(view: CompoundButton, listener: InverseBindingListener?) {
        view.setOnCheckedChangeListener(listener?.let { l -> CompoundButton.OnCheckedChangeListener { _, _ -> l.onChange() } })
    }
}
