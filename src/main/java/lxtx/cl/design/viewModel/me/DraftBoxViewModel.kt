/*
 * Holds the repository's draft list and delete result, pages loads through one Page, and edits the
 * cached list in place for local deletes and saves.
 */
package lxtx.cl.design.viewModel.me

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.me.DraftModel
import lxtx.cl.repo.DraftRepository
import vector.design.ui.delegate.LoadMore
import vector.ext.removeWhen

class DraftBoxViewModel : BaseViewModel() {
    private val repo = DraftRepository()
    val deleteDraftResult = repo.deleteResult
    val drafts = repo.drafts

    private val page = Page()

    /**
     * Removes nothing unless the current value is a MutableList, but the value is set again either
     * way.
     */
    fun deleteDraftLocal(draftId: String) {
        (drafts.value as? MutableList)?.removeWhen { draftId == it.id }

        // Set the list again so observers refresh
        drafts.value = drafts.value
    }

    fun deleteDrafts(id: String) = repo.deleteDraft(id)

    fun getDraftsList(state: LoadMore.State? = null) = repo.loadDrafts(page.change(state))

    fun handlerSaveDraftData(draftModel: DraftModel) {
        (drafts.value as? MutableList)?.run {
            removeWhen { it.id == draftModel.id }
            // Dropping any draft with the same id before inserting at index 0 keeps one copy,
            // newest first.
            add(0, draftModel)
            drafts.value = this
        }
    }
}
