/*
 * Pages through MyCommentRepo's data under the PraisePostRepo alias, and opens the post behind a
 * tapped row.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.MyCommentRepo as PraisePostRepo
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.model.Page
import lxtx.cl.model.me.MyCommentModel
import app.databinding.AppConstants
import vector.AppState.appContext
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.ext.toast

class PraisePostViewModel : BaseViewModel() {
    private val repo = PraisePostRepo()
    val data = repo.getMyComments()
    private val page = Page()
    fun praisePost(state: LoadMore.State? = null): Binder<List<MyCommentModel>> {
        return repo.loadMyComments(page.change(state))
    }

    /**
     * Looks up the tapped position in the current list and ignores rows with no item or no post.
     * An unavailable post shows its content as a toast instead of opening.
     */
    val onItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        val item = data.value?.get(position)
        item?.post?.let { post ->
            // 帖子不可访问时提示其内容，否则打开详情
            if (!AppConstants.isUnavailable(post.state))
                PostDetailActivityCreator.create(post.id, post.type.toString())
                        .start(appContext)
            else post.content.toast()
        }

    }
}
