/*
 * Holds the system-message list and one selected message for a screen. A message is chosen by id
 * or set directly, and removing it edits the list in place before reassigning it. Message pages
 * are requested through a page object kept across calls, and codes load by id from the same
 * repository.
 */
package lxtx.cl.design.viewModel.message

import app.bindings.Binder
import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.message.SystemMessageRepo
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.me.SystemMessageModel
import vector.design.ui.delegate.LoadMore

class SystemMessageViewModel : BaseViewModel() {
    private var selected: SystemMessageModel? = null

    private val repo = SystemMessageRepo()
    val codes = repo.getCode()
    val messages = repo.getSystemMessages()
    private val page = Page()

    fun setSelected(selected: SystemMessageModel?) {
        this.selected = selected
    }

    fun loadCode(id: String): RxBinder<Code> {
        return repo.loadCode(id)
    }

    /**
     * Finds the first message with a matching id, selects it and removes it at once. With a null
     * list or no match, nothing changes and the previous selection stays.
     */
    fun selectMessage(id: String) {
        messages.value?.forEach {
            if (it.id == id) {
                selected = it
                removeSelected()
                return
            }
        }
    }

    /**
     * Removal happens only when the list really is a MutableList. Otherwise the list stays as it
     * is but is still reassigned.
     */
    fun removeSelected() {
        (messages.value as? MutableList)?.remove(selected)
        // reassigns the list so observers refresh
        messages.value = messages.value
    }

    fun getSelected(): SystemMessageModel? {
        return selected
    }

    fun loadMessages(state: LoadMore.State? = null): Binder<List<SystemMessageModel>> {
        return repo.loadSystemMessages(page.change(state))
    }
}
