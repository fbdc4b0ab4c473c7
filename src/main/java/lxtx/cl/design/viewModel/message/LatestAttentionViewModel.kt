/*
 * Pages through latest-attention entries by adjusting a shared page object from the load-more
 * state before each repository request, and exposes the repository's attention data.
 */
package lxtx.cl.design.viewModel.message

import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.message.LatestAttentionRepo
import lxtx.cl.model.Page
import lxtx.cl.model.message.LatestAttentionModel
import vector.design.ui.delegate.LoadMore

class LatestAttentionViewModel(
) : BaseViewModel()
{
    val repo = LatestAttentionRepo()

    val attention = repo.getLatestAttention()

    /**
     * Kept across calls, so each request starts from the paging state the previous one left
     * behind.
     */
    private val page = Page()

    fun loadAttention(state: LoadMore.State? = null): Binder<List<LatestAttentionModel>> {
        return repo.loadLatestAttention(page.change(state))
    }
}
