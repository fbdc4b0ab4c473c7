/*
 * Pages through praised comments: each load passes page.change(state) to the repo, and the results
 * appear in data.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.PraiseCommentRepo
import lxtx.cl.model.Page
import lxtx.cl.model.me.PraiseCommentModel
import vector.design.ui.delegate.LoadMore

/**
 * Description:　赞过的评论
 */
class PraiseCommentViewModel  : BaseViewModel() {
    private val repo = PraiseCommentRepo()
    private val page = Page()
    val data = repo.getPraiseComments()
    /**
     * Calling with no state gives the default null.
     */
    fun loadPraiseComments(state: LoadMore.State? = null): Binder<List<PraiseCommentModel>> {
        return repo.loadPraiseComments(page.change(state))
    }
}
