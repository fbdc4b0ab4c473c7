/*
 * Pages through praised replies: each load passes page.change(state) to the repo, and the results
 * appear in data.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.PraiseReplyRepo
import lxtx.cl.model.Page
import lxtx.cl.model.PraiseReplyModel
import vector.design.ui.delegate.LoadMore

/**
 * Description:　赞过的评论
 */
class PraiseReplyViewModel  : BaseViewModel() {
    private val repo = PraiseReplyRepo()
    private val page = Page()
    val data = repo.getPraiseReplies()
    /**
     * Calling with no state gives the default null.
     */
    fun loadPraiseReplies(state: LoadMore.State? = null): Binder<List<PraiseReplyModel>> {
        return repo.loadPraiseReplies(page.change(state))
    }
}
