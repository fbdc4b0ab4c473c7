package lxtx.cl.model.me

import androidx.databinding.ObservableBoolean

/**
 * A question whose answer (children) expands under it.
 */
class ProblemGroup {
    var id: String? = null
    var questions = ""
    val children = mutableListOf<Problem>()
    val expanded = ObservableBoolean(false)

    fun toggle() = expanded.set(!expanded.get())
}
