package vector.ext.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The view with [id], found on first use. */
fun <V : View> Activity.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = Finder { findViewById<V>(id) }

/** The view with [id] in the fragment's view, found on first use in each view the fragment makes. */
fun <V : View> Fragment.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = Finder({ view }) { requireView().findViewById<V>(id) }

fun <V : View> View.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = Finder { findViewById<V>(id) }

fun <V : View> Dialog.bindView(@IdRes id: Int): ReadOnlyProperty<Any?, V> = Finder { findViewById<V>(id) }

/** The fragment with [id] in the activity, found on first use. */
fun <F : Fragment> FragmentActivity.bindFragment(@IdRes id: Int): ReadOnlyProperty<Any?, F> =
    Finder { @Suppress("UNCHECKED_CAST") (supportFragmentManager.findFragmentById(id) as F) }

private class Finder<T : Any>(private val root: () -> Any? = { null }, private val find: () -> T?) : ReadOnlyProperty<Any?, T> {
    private var value: T? = null
    private var foundIn: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value?.takeIf { foundIn === root() }
            ?: requireNotNull(find()) { "no view for ${property.name}" }.also { value = it; foundIn = root() }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

inline fun ViewGroup.forEachChild(action: (View) -> Unit) {
    for (i in 0 until childCount) action(getChildAt(i))
}

/** Clicks on the view, a second one within half a second left out. */
fun View.onClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}

/** Sets the margins given; the others stay. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin,
        bottom ?: params.bottomMargin)
    layoutParams = params
}

/** Sets the paddings given; the others stay. */
fun View.padding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) {
    setPadding(left, top, right, bottom)
}

/** Takes the focus, and with [showKeyboard] brings up the keyboard for it. */
fun View.requestFocus(showKeyboard: Boolean) {
    isFocusableInTouchMode = true
    requestFocus()
    if (showKeyboard) showKeyboard()
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/** The drawable [start] at the start of the text; 0 for none. */
fun TextView.setDrawables(@DrawableRes start: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0)
}
