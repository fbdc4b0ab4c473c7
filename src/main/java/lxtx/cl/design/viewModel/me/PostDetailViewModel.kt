package lxtx.cl.design.viewModel.me

import lib.cl.ui.viewModel.BaseViewModel
import lxtx.cl.repo.PostDetailRepository

class PostDetailViewModel : BaseViewModel() {
    private val repo = PostDetailRepository()
    val postDetail = repo.getPostDetail()

    /**
     * The result comes from postDetail, not from this call.
     */
    fun loadPostDetail(id: String) = repo.loadPostDetail(id)
}
