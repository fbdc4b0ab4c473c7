/*
 * Backs a paged list of comments the user received. data is the repository's live list, and
 * comment() asks the repository to load the page derived from a load-more state. A tap opens the
 * tapped comment's post. Praise state is changed in place on each item, either by the local toggle
 * in praise() or by bus events in handlerBusPraiseComment.
 */
package lxtx.cl.design.viewModel.me

import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.me.MyCommentModel
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.repo.MyCommentPageRepo as ReceiveCommendRepo
import vector.AppState
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore

class ReceiveCommentViewModel : BaseViewModel() {

  private val repo = ReceiveCommendRepo()
  val data: NLiveList<MyCommentModel> = repo.getMyCommentPages()

  private val page = Page()

  var currentItem: MyCommentModel? = null


  fun comment(state: LoadMore.State? = null): Binder<List<MyCommentModel>> {
    // Page.change derives the page to request from the load-more state; this local shadows the
    // page field.
    val page = page.change(state)
    return repo.loadMyCommentPages(page)
  }

  val onItemClick = BindingFactory.OnItemClickBinder.create { _, pos ->
    //跳转到帖子详情页面
    currentItem = data.value?.get(pos)
    // No screen opens when the row has no post; the post's type is passed on as a string.
    currentItem?.post?.run {
      PostDetailActivityCreator.create(id, type.toString()).start(AppState.appContext)
    }
  }

  /**
   * 点赞
   */
  fun praise(item: MyCommentModel) {
    // Any has_praises other than 1 counts as not praised. For example, 1 with praise 5 becomes 0
    // with praise 4.
    if (item.has_praises == 1) {
      item.has_praises = 0
      item.praise--
    } else {
      item.has_praises = 1
      item.praise++
    }

  }

  fun handlerBusPraiseComment(id: String, isPraise: Boolean) {
    // Every item with a matching id takes its flag from isPraise and has its count moved by one,
    // without checking the flag it already had.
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
