/*
 * Fragment that lists users matching the query argument, with retry, swipe refresh, paging and
 * follow toggling. flowOfSetup registers observers, the adapter's follow callback and a bus
 * subscription before running the first search, and every search goes through searchUsers to the
 * view model. currentItem is shared state: an item click or follow tap sets it, and follow results
 * and bus events then write hasMutual onto whichever user it holds.
 */
package lxtx.cl.design.ui.frag.search

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.SearchUserFragBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.adapter.search.HighlightTextAdapter
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.viewmodel.search.SearchUserViewModel
import lxtx.cl.model.EventParam
import lxtx.cl.model.me.FanModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext
import vector.util.ResourceHelper

@Creator
class SearchUserFrag : BaseFrag<SearchUserViewModel>() {

  /**
   * Must be set before a follow response or bus event arrives, or the update lands on the
   * previously touched user or is dropped when null.
   */
  var currentItem: FanModel? = null
  @field:Arg
  var query: String = ""
  var page: Int = 1

  override fun createBinding(): ViewDataBinding {
    return SearchUserFragBinding.inflate(layoutInflater).apply {
      setFrag(this@SearchUserFrag)
      setViewModel(this@SearchUserFrag.viewModel)
    }
  }

  override fun onRetryClick() {
    searchUsers()
        .withViewState(this)
        .withToast()
  }

  /**
   * Reads query once, on first access, so later changes to query do not reach the adapter.
   */
  val adapter: HighlightTextAdapter by lazy { HighlightTextAdapter(query) }

  val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { view, position ->
    viewModel.data.value?.getOrNull(position)?.also {
      currentItem = it
      currentItem?.also { item ->
        HomepageActivityCreator.create((item.id ?: 0).toString()).start(view?.context)
      }
    }
  }

  val decoration: LinearLayoutDecoration by lazy {
    LinearLayoutDecoration.create {
      setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
      offset = AppContext.get().dp(1)
      drawHeader = true
      drawFooter = true
      marginLeft = AppContext.get().dp(10)
      marginRight = AppContext.get().dp(10)
    }
  }

  val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { scrollable ->
    searchUsers().withListState(this, scrollable).withToast()
  }

  /**
   * Unlike onSwipe, which passes no state, this forwards the load-more state to the view model.
   */
  val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
    searchUsers(state).withListState(this, view).withToast()
  }

  private fun searchUsers(state: LoadMore.State? = null): Binder<List<FanModel>> {
    return viewModel.searchUsers(query, state)
  }

  override fun flowOfSetup() {
    initObserver()
    initListener()
    initBus()
    // Runs last so the observers and the follow callback exist before any result comes back.
    searchUsers().withViewState(this).withToast()
  }

  // Keeps the follow state of the last opened user in sync with bus event 9
  private fun initBus() {
    RxBus.instance
        .with(this)
        .take(9)
        .subscribe {
          // Both casts throw ClassCastException if the event carries a tag or payload of another
          // type.
          val event = it.tag as EventParam
          val hasMutual = event.any as Int
          currentItem?.hasMutual = hasMutual
        }
  }

  private fun initListener() {
    adapter.attentionCallback = { item ->
      viewModel.isLogin {
        currentItem = item
        // A hasMutual of 0 makes the tap a follow; any other value makes it an unfollow.
        if (item.hasMutual == 0) {
          viewModel.attention(item.id.orEmpty()).withLoading(this).withToast()
        } else {
          viewModel.unSubscribe(item.id.orEmpty()).withLoading(this).withToast()
        }
      }
    }
  }

  private fun initObserver() {
    viewModel.apply {
      attentionNLive.observeValue(this@SearchUserFrag) {
        // Follow takes the mutual state from the response, while unfollow resets it to 0.
        currentItem?.hasMutual = it.has_mutual
        attentionSuccess()
        toastWithStatus(it.message)
      }
      unSubscribeNLive.observeValue(this@SearchUserFrag) {
        currentItem?.hasMutual = 0
        cancelAttentionSuccess()
      }
    }
  }
}
