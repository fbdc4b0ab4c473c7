/*
 * Exposes the repository's code data plus loading and error strings to a screen, and forwards
 * single-code loads by id to that repository.
 */
package lxtx.cl.design.viewModel.message

import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import live.LiveString
import lxtx.cl.repo.message.SystemMessageRepo
import lxtx.cl.model.Code

class CodeViewModel : BaseViewModel() {

    val repo = SystemMessageRepo()

    val codes = repo.getCode()

    val loading = LiveString()
    val error = LiveString()

    fun loadCode(id: String): RxBinder<Code> {
        return repo.loadCode(id)
    }
}
