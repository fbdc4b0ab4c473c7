/*
 * Pages through transfer records: each fetch moves the shared Page by the load-more state and asks
 * the repository, whose records live value exposes the results.
 */
package lxtx.cl.viewmodel.conch

import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.transfer.TransferRepo
import lxtx.cl.model.Page
import lxtx.cl.model.conch.TransferRecord
import vector.design.ui.delegate.LoadMore

class TransferHistoryViewModel : BaseViewModel() {

	private val repo = TransferRepo()
	private val page = Page()
	val records = repo.transferRecords

	fun fetchRecords(state: LoadMore.State? = null): Binder<List<TransferRecord>> {
		return repo.loadRecords(page.change(state))
	}
}
