/*
 * Groups Problem children under one question, with expanded an ObservableBoolean starting false.
 * toggle flips it so bound views show or hide the children, and getChildAt returns null out of
 * range.
 */
package lxtx.cl.model.me

import androidx.databinding.ObservableBoolean
import vector.design.ui.adapter.GroupItem

/**
 * A question whose answer (children) expands under it.
 */
class ProblemGroup : GroupItem<Problem> {
    var id: String? = null
    var questions = ""
    val children = mutableListOf<Problem>()
    val expanded = ObservableBoolean(false)

    fun toggle() = expanded.set(!expanded.get())

    override fun getChildCount(): Int = children.size

    override fun getChildAt(position: Int): Problem? = children.getOrNull(position)
}
