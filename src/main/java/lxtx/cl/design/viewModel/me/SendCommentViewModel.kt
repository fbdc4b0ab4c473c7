/*
 * Backs a paged list of comments the user sent, built the same way as the received-comment list.
 * data comes from the list repository, and comment() loads the page derived from a load-more
 * state. A tap stores the row as currentItem and opens its post's detail screen. praise() toggles
 * a comment locally, while handlerBusPraiseComment applies praise events by id.
 */
package lxtx.cl.design.viewModel.me

import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.me.MyCommentModel
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.repo.MyCommentListRepo as SendCommendRepo
import vector.AppState
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore

class SendCommentViewModel : BaseViewModel() {
  private val repo = SendCommendRepo()
  private val page = Page()
  val data: NLiveList<MyCommentModel> = repo.getMyCommentList()

  var currentItem: MyCommentModel? = null

  fun comment(state: LoadMore.State? = null): Binder<List<MyCommentModel>> {
    val page = page.change(state)
    return repo.loadMyCommentList(page)
  }


  val onItemClick = BindingFactory.OnItemClickBinder.create { _, pos ->
    //跳转到帖子详情页面
    currentItem = data.value?.get(pos)
    // If the list or the row's post is null, no screen is started; the screen is started from the
    // app context, not an activity.
    currentItem?.post?.run {
      PostDetailActivityCreator.create(id, type.toString()).start(AppState.appContext)
    }
  }

  /**
   * 点赞
   */
  fun praise(item: MyCommentModel) {
    // For example, has_praises 0 with praise 3 becomes 1 with praise 4.
    if (item.has_praises == 1) {
      item.has_praises = 0
      item.praise--
    } else {
      item.has_praises = 1
      item.praise++
    }

  }

  fun handlerBusPraiseComment(id: String, isPraise: Boolean) {
    // Matching ids are updated from isPraise alone, so the count moves by one on each call.
    data.forEach {
      if (it.id == id) {
        if (isPraise) {
          it.has_praises = 1
          it.praise++
        } else {
          it.has_praises = 0
          it.praise--
        }
      }
    }
  }
}
