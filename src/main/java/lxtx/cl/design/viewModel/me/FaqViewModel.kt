/*
 * Fetches FAQ problems, wraps each in a ProblemGroup with one child for the observable groups
 * list, and toggles a group by id while posting its row index as an expand or collapse event.
 */
package lxtx.cl.design.viewModel.me

import app.ui.viewmodel.BaseViewModel
import live.LiveInt
import live.LiveList as ObservableList
import lxtx.cl.repo.ProblemRepository
import lxtx.cl.model.me.Problem
import lxtx.cl.model.me.ProblemGroup

class FaqViewModel : BaseViewModel() {

    private val repo = ProblemRepository()

    val groups = ObservableList<ProblemGroup>()
    val faqs = repo.problems

    val collapseEvent = LiveInt()
    val expandEvent = LiveInt()

    val faqData get() = repo.fetchProblems()

    fun loadFaqs(faqs: List<Problem>) {
        val list = mutableListOf<ProblemGroup>()
        // Each group takes id and questions from its problem, so group ids repeat only where
        // problem ids do.
        for (key in faqs) {
            val group = ProblemGroup()
            group.children += key
            group.id = key.id
            group.questions = key.questions
            list += group
        }
        groups.set(list)
    }

    // Reports the index of the matching group before toggling it
    fun toggleGroup(item: ProblemGroup) {
        groups.get()?.forEachIndexed { index, i ->
            if (item.id == i.id) {
                // The expanded state is read from the passed item, but toggle acts on the stored
                // group with the same id.
                if (item.expanded.get()) {
                    expandEvent.set(index)
                } else {
                    collapseEvent.set(index)
                }
                i.toggle()
                return
            }
        }
    }

}
