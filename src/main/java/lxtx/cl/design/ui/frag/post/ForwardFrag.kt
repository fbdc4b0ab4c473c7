/*
 * Shows, in a scrollable list, the users tied to one post and keeps that list current. Setup asks
 * the view model for the first page for postId, loads the users with view-state and toast
 * feedback, then subscribes to bus events and view-model results. Scrolling to the end loads
 * further pages through the same fetch. Bus event 7 reloads from page one, event 72 refreshes the
 * adapter after a delay, and each forward result updates pagination and posts the total as event
 * 62.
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
import lxtx.cl.app.R
import lxtx.cl.binding2.ForwardFragBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.post.PostUserAdapter
import lxtx.cl.comment.reply.PostDetailViewModel2 as PostUserViewModel
import lxtx.cl.model.post.PostUser
import lxtx.cl.model.post.PostUserComplete
import lxtx.cl.util.withToast
import lxtx.cl.view.OuterListView
import lxtx.cl.view.OuterRecyclerView
import lxtx.cl.view.TopAble
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.design.ui.delegate.LoadMore
import vector.ext.view.bindView
import vector.view.scrollable.Scrollable

@Creator
class ForwardFrag :
    BaseFrag<PostUserViewModel>(),
    TopAble {

    /**
     * Every fetch here reads this id, so it must be set before flowOfSetup runs.
     */
    @Arg
    var postId = ""

    private val listView: OuterListView by bindView(R.id.post_detail_forward_listView)

    /**
     * Built lazily on first access; tapping an avatar opens the homepage for that user's id.
     */
    val adapter: PostUserAdapter by lazy {
        PostUserAdapter(this).apply {
            onClickAvatar = {
                HomepageActivityCreator.create(it.id).start(requireContext())
            }
        }
    }

    /**
     * The scroll binding passes its LoadMore state to the fetch, so the next page's result drives
     * that view's list state.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        getForwardUsers(state).withListState(this, view)
    }

    private fun initBus() {
        // event 7: reload the forward users
        RxBus.instance.with(this).take(7).subscribe {

            val viewModel = viewModel
            // Asks for the first page again before loading, in the same order as flowOfSetup.
            viewModel.fetchForwardUsersPage(postId)

            getForwardUsers()
                .withViewState(this)
                .withToast()
        }

        // event 72: refresh the adapter after a short delay
        RxBus.instance.with(this).take(72).subscribe {
            val view = listView
            // Posting through the list view runs the refresh on its message queue 200 ms later,
            // not inside the bus callback.
            view.postDelayed({
                adapter.refresh()
            }, 200L)
        }
    }

    private fun initObserver() {
        viewModel.run {
            praiseUsers.observeValue(this@ForwardFrag
            ) { its: List<PostUser> ->
                likeUsers.setValue(its)
                // An empty list sets false, any other list sets true.
                hasUsers.setValue(its.isNotEmpty())
            }

            // posts event 62 (the detail's forward count) with the current total
            forwardResult.observeValue(this@ForwardFrag
            ) { complete: PostUserComplete ->
                applyPagination(complete.pagination)
                RxBus.instance.send(62, total)
            }
        }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ForwardFragBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * Starts the first load before registering the bus subscriptions and observers.
     */
    override fun flowOfSetup() {
        viewModel.fetchForwardUsersPage(postId)

        getForwardUsers()
            .withViewState(this)
            .withToast()

        initBus()
        initObserver()
    }

    /**
     * Unlike event 7, retry does not ask for the first page again before loading.
     */
    override fun onRetryClick() {
        getForwardUsers()
            .withViewState(this)
            .withToast()
    }

    /**
     * Refreshes the adapter on every resume, including the first.
     */
    override fun onResume() {
        super.onResume()
        adapter.refresh()
    }

    /**
     * The cast throws ClassCastException if the list's scrollable is not an OuterRecyclerView.
     */
    override fun isTop() =
        (listView.scrollable as OuterRecyclerView).isTop

    /**
     * A null state is a plain load; only onLoadMore passes a LoadMore state.
     */
    private fun getForwardUsers(state: LoadMore.State? = null): Binder<List<PostUser>> =
        viewModel.fetchPraiseUsers(postId, state)

}
