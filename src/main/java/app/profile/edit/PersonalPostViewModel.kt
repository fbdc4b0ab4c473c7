/*
 * Loads a user's squares page by page through SquareRefreshRepo and opens post detail on tap. post
 * advances the shared Page from the load-more state before fetching. itemClick reads the list that
 * this fetch fills into postData.
 */
package app.profile.edit

import app.bindings.Binder
import cl.repo.home.SquareRefreshRepo
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.viewModel.SquareViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.square.SquareModel
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.design.ui.delegate.LoadMore

class PersonalPostViewModel : SquareViewModel() {
    private val postRepo = SquareRefreshRepo()
    private val page = Page()
    val postData = postRepo.squares

    /**
     * A null state is the default, and page.change turns it into the page to request for uid.
     */
    fun post(uid: String, state: LoadMore.State?=null): Binder<List<SquareModel>> {
        return postRepo.fetchSquares(uid, page.change(state))
    }

    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { view, position ->
        //发帖详情
        val squares = postData.value
        // Until postData holds a list, taps do nothing, and a null item at position is skipped;
        // the type is passed as a string.
        squares?.let { list ->
            list[position]?.let { model ->
                PostDetailActivityCreator.create(model.id, "${model.type}").start(view?.context)
            }
        }
    }
}
