/*
 * Shows the users listed for one post, identified by postId, with paging driven by the view model.
 * flowOfSetup first calls fetchShareUsersPage(postId) and then fetches through getPraiseUsers,
 * binding the result to the view state and a toast. After that it subscribes to two bus events and
 * observes userList. Scrolling reports to onTopListener whether the list is still away from its
 * top.
 */
package lxtx.cl.design.ui.frag.post

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.FragPostDetailPraiseBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.post.PostUserAdapter
import lxtx.cl.comment.reply.PostDetailViewModel2 as PostUserViewModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.util.getColor

@Creator
class PraiseFrag : BaseFrag<PostUserViewModel>() {

    /**
     * Created on first access, so every use shares one decoration with a 1dp offset on the
     * color_f3f4f5 background.
     */
    val decoration by lazy {
        LinearLayoutDecoration.create {
            setBackgroundColor(getColor(R.color.color_f3f4f5))
            offset = DimensFactory.get().dp(1)
        }
    }

    /**
     * Receives rv.canScrollVertically(-1), so true means the list is not at its top. When it is
     * null, nothing is notified.
     */
    var onTopListener: ((Boolean) -> Unit)? = null

    @Arg
    var postId = ""

    // the first load waits for the postId PraiseListActivity gives its <fragment> in its setup
    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    /**
     * Tapping an avatar opens HomepageActivityCreator with the tapped user's id.
     */
    val adapter by lazy {
        PostUserAdapter(this).also { adapter ->
            adapter.onClickAvatar = {
                HomepageActivityCreator.create(it.id).start(requireContext())
            }
        }
    }

    // Reports whether the list can still scroll up, then lets the view model page on scroll
    val onScroll = BindingFactory.Scroll.create { rv, _, _, _ ->
        if (rv != null) {
            onTopListener?.invoke(rv.canScrollVertically(-1))
            viewModel.loadMoreOnScroll(rv)
        }
    }

    /**
     * Passes the load-more state to getPraiseUsers so the fetch follows it, then binds the result
     * to the list state.
     */
    val onLoadMore = BindingFactory.Scroll.create { view, state -> getPraiseUsers(state).withListState(this, view) }

    override fun createBinding(): ViewDataBinding {
        return FragPostDetailPraiseBinding.inflate(layoutInflater).apply {
            setFragment(this@PraiseFrag)
            setViewModel(this@PraiseFrag.viewModel)
        }
    }

    override fun flowOfSetup() {
        viewModel.fetchShareUsersPage(postId)
        getPraiseUsers().withViewState(this).withToast()
        initBus()
        initObserver()
    }

    /**
     * Retries without a state and does not call fetchShareUsersPage again.
     */
    override fun onRetryClick() {
        getPraiseUsers().withViewState(this).withToast()
    }

    override fun onResume() {
        super.onResume()
        adapter.refresh()
    }

    /**
     * Event 58 repeats the setup fetch, and event 72 only refreshes the adapter.
     */
    private fun initBus() {
        RxBus.instance
            .with(this)
            .take(58)
            .subscribe {
                viewModel.fetchShareUsersPage(postId)
                getPraiseUsers().withViewState(this).withToast()
            }
        RxBus.instance
            .with(this)
            .take(72)
            .subscribe {
                adapter.refresh()
            }
    }

    private fun initObserver() {
        val vm = viewModel
        // Each userList value becomes pendingUsers before loadIfIdle runs. An empty list sets
        // loading to false.
        vm.userList.observeValue(this) {
            vm.pendingUsers.set(it)
            vm.loadIfIdle()
            vm.loading.set(it.isNotEmpty())
        }
    }

    /**
     * A null state serves the first load, and onLoadMore supplies a non-null state.
     */
    private fun getPraiseUsers(state: LoadMore.State? = null) = viewModel.fetchShareUsers(postId, state)

}
