/*
 * Exposes the repository's post detail data and forwards load requests by post id.
 */
package lxtx.cl.design.viewModel.me

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.PostDetailRepository

class PostDetailViewModel : BaseViewModel() {
    private val repo = PostDetailRepository()
    val postDetail = repo.postDetail

    fun loadPostDetail(id: String) = repo.loadPostDetail(id)
}
