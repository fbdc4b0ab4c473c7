/*
 * Shows a paged list of users for the post given by postId, where tapping a row opens that user's
 * homepage. Setup calls fetchLikeUsersPage and then loads the first page through
 * fetchForwardUsers, showing view state and toast. The layout's scroll and load-more bindings
 * fetch later pages. Observers copy each new list into shareUsers and apply likeResult pagination,
 * while RxBus events reload the list or refresh the adapter.
 */
package lxtx.cl.design.ui.frag.post

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import app.config.RxBus
import lxtx.cl.binding2.PostDetailCollectionBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.post.PostUserAdapter
import lxtx.cl.comment.reply.PostDetailViewModel2 as PostUserViewModel
import lxtx.cl.model.post.PostUser
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.callback.OnScrollBinding
import vector.design.ui.delegate.LoadMore

@Creator
class CollectionFrag : BaseFrag<PostUserViewModel>() {

    /**
     * Injected by the generated creator and passed unchanged to every fetch.
     */
    @Arg
    var postId = ""

    private var onTopListener: ((Boolean) -> Unit)? = null

    val adapter by lazy {
        PostUserAdapter(this).apply {
            // Item and content taps do the same thing: both open the homepage for the tapped
            // user's id.
            onClickItem = {
                HomepageActivityCreator.create(it.id).start(requireContext())
            }
            onClickContent = {
                HomepageActivityCreator.create(it.id).start(requireContext())
            }
        }
    }

    val onScroll: OnScrollBinding = BindingFactory.Scroll.create { view, _, _, _ ->
        view?.run {
            // canScrollVertically(-1) is false only when the list is at its top.
            onTopListener?.invoke(canScrollVertically(-1))
            viewModel.loadMoreOnScroll(this)
        }
    }

    /**
     * The load-more state is passed on so the fetch continues from the current page, and
     * withListState reports the result to the list view.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        getCollectionUsers(state).withListState(this, view)
    }

    override fun createBinding(): ViewDataBinding {
        return PostDetailCollectionBinding.inflate(layoutInflater).apply {
            // Binding the fragment and view model lets the layout reach adapter, onScroll and
            // onLoadMore.
            frag = this@CollectionFrag
            viewModel = this@CollectionFrag.viewModel
        }
    }

    override fun flowOfSetup() {
        // The page fetch runs before the first list load, matching the bus handler below.
        viewModel.fetchLikeUsersPage(postId)
        getCollectionUsers().withViewState(this).withToast()
        initObserver()
        initBus()
    }

    /**
     * A retry repeats only the list load, not fetchLikeUsersPage.
     */
    override fun onRetryClick() {
        getCollectionUsers().withViewState(this).withToast()
    }

    override fun onResume() {
        super.onResume()
        adapter.refresh()
    }

    private fun initBus() {
        RxBus.instance
                .with(this)
                .take(11)
                .subscribe {
                    viewModel.fetchLikeUsersPage(postId)
                    getCollectionUsers().withViewState(this).withToast()
                }
        RxBus.instance
            .with(this@CollectionFrag)
            .take(72)
            .subscribe { adapter.refresh() }
    }

    /**
     * A null state means a first load rather than a next page.
     */
    private fun getCollectionUsers(state: LoadMore.State? = null): Binder<List<PostUser>> {
        return viewModel.fetchForwardUsers(postId, state)
    }

    //监听列表数据更新
    private fun initObserver() {
        val vm = viewModel
        vm.forwardUsers.observeValue(this, { list ->
            vm.shareUsers.set(list)
            vm.loadIfIdle()
            // The loading flag is true for a non-empty list and false for an empty one.
            vm.loading.set(!list.isEmpty())
        })

        vm.likeResult.observeValue(this, {
            vm.applyPagination(it.pagination)
            // vm.total is posted on event 60 (the detail's collect count) every time the users complete.
            RxBus.instance.send(60, vm.total)
        })
    }

}
