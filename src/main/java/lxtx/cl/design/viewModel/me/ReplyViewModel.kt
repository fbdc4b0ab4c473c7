/*
 * Holds two paged reply feeds from one repository: data is loaded through loadReplies and moreData
 * through loadRepliedReplies, and both advance the same Page object. Praise state lives on each
 * ReplyInfo; togglePraise flips it locally and handlerBusPraiseReply sets it from bus events.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.Binder
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.me.ReplyInfo
import app.ui.viewmodel.BaseViewModel
import live.LiveList as ObservableList
import lxtx.cl.repo.ReplyInfoRepo
import vector.design.ui.delegate.LoadMore

class ReplyViewModel() : BaseViewModel() {
  private val repo = ReplyInfoRepo()
  /**
   * Bus praise updates are applied to this list, not to data or moreData.
   */
  val replies = ObservableList<ReplyInfo>()
  val data: NLiveList<ReplyInfo> = repo.getReplies()
  val moreData: NLiveList<ReplyInfo> = repo.getRepliedReplies()

  private val page = Page()

  var currentReply: ReplyInfo? = null

  fun loadReplies(state: LoadMore.State? = null): Binder<List<ReplyInfo>> {
    val page = page.change(state)
    return repo.loadReplies(page)
  }

  fun loadMoreReplies(state: LoadMore.State? = null): Binder<List<ReplyInfo>> {
    val page = page.change(state)
    return repo.loadRepliedReplies(page)
  }

  /**
   * 点赞
   */
  fun togglePraise(item: ReplyInfo) {
    // The flag flips between 1 and 0. A value other than 1 is treated as not praised, so it
    // becomes 1 and praise rises by one.
    if (item.has_praises == 1) {
      item.has_praises = 0
      item.praise--
    } else {
      item.has_praises = 1
      item.praise++
    }
  }

  fun handlerBusPraiseReply(id: String, isPraise: Boolean) {
    // Does nothing while the list holds no value; matching items take the event's flag whatever
    // their current state.
    replies.get()?.forEach {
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
