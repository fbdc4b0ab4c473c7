/*
 * Copies the bound letter settings and the touch callback onto a SideBar.
 */
package vector.binding.adapter

import vector.binding.callback.OnTouchLetterBinding
import vector.view.SideBar

/**
 * Binding adapters of letter side bars.
 */
object SideBarBindingAdapter {

    /** The letters, their size and the gap between them (pixels), their colour and that of the touched one. */
    @JvmStatic
    fun setLetters(view: SideBar, textSize: Int?, gap: Int?, color: Int?, touchedColor: Int?, letters: Array<String>?) {
        // Null size, gap and colour keep the current values, but touchedColor is set even when
        // null, and null letters become an empty array.
        textSize?.let { view.paint.textSize = it.toFloat() }
        gap?.let { view.gap = it }
        color?.let { view.paint.color = it }
        view.touchedColor = touchedColor
        view.letters = letters ?: emptyArray()
    }

    @JvmStatic
    fun setOnTouchLetter(view: SideBar, binding: OnTouchLetterBinding?) {
        // A null binding clears the callback.
        view.onTouchLetter = binding?.block
    }
}
