/*
 * Shows the comments of one post in a list fed by the view model. Setup fetches the comments page,
 * starts a first load wrapped in view-state handling and toasts, then subscribes to bus events and
 * observers. Bus events can reload the list, refresh the adapter or replace a single comment.
 * Praise and reply taps go ahead only for a logged-in user and otherwise open the login screen
 * without going to main.
 */
package lxtx.cl.design.ui.frag.post

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import app.ui.binder.withListState as withLoadMoreState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lxtx.cl.app.R
import app.config.RxBus
import lxtx.cl.binding2.FragPostDetailCommentBinding
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.post.CommentReplyActivityCreator
import lxtx.cl.design.ui.adapter.post.PostCommentAdapter
import lxtx.cl.comment.reply.PostDetailViewModel2 as PostUserViewModel
import lxtx.cl.model.CommentModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.withToast
import lxtx.cl.view.OuterListView
import lxtx.cl.view.OuterRecyclerView
import lxtx.cl.view.TopAble
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.design.ui.delegate.LoadMore
import vector.ext.view.bindView

@Creator
class CommentFrag : BaseFrag<PostUserViewModel>(), TopAble {
    @Arg var isArticleModel = false
    @Arg var postId = ""
    private val listView: OuterListView by bindView<OuterListView>(R.id.post_detail_comment_listView)
    val adapter: PostCommentAdapter by lazy {
        PostCommentAdapter(this).apply {
            // The view model is updated first, so the praise shows at once; then the service
            // request starts and event 34 is sent with the comment id.
            onClickPraise = {
                if (viewModel.isLogin()) {
                    // Only an unpraised comment can be praised
                    if (it.has_praise != 1) {
                        viewModel.praiseComment(it, true)
                        CommonServiceCreator.create(CommonService.PRAISE_COMMENT).postId(it.id).start(requireContext())
                        RxBus.instance.send(34, it.id)
                    }
                } else toLogin()
            }
            onClickReply = {
                if (viewModel.isLogin()) gotoCommentReplyActivity(it) else toLogin()
            }
        }
    }
    /**
     * Scroll-driven paging passes the current LoadMore state, so each scroll load asks for the
     * next page rather than the first.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        getCommentList(state).withLoadMoreState(this, view)
    }

    override fun onRetryClick() {
        withToast(getCommentList() withViewState this)
    }

    override fun flowOfSetup() {
        viewModel.fetchCommentsPage(postId)
        withToast(getCommentList() withViewState this)
        initBus()
        initObserver()
    }

    /**
     * A null state, the default, is used for the first load, retry and bus-triggered reloads.
     */
    private fun getCommentList(state: LoadMore.State? = null) = viewModel.loadComments(postId, state)

    private fun gotoCommentReplyActivity(model: CommentModel) = CommentReplyActivityCreator.create(model.id).start(requireContext())

    private fun initBus() {
        // Replace a changed comment that belongs to this post
        RxBus.instance.with(this).take(31, 32, 63).subscribe {
            (it.tag as CommentModel).run {
                // Removing before adding keeps the list from holding both the old and the new copy
                // of the comment.
                if (postId == post_id) {
                    viewModel.removeComment(this)
                    viewModel.addComment(this)
                }
            }
        }
        RxBus.instance.with(this).take(72).subscribe {
            // The adapter refresh is posted to the list view and runs 200 ms later, not right
            // away.
            listView.postDelayed({ adapter.refresh() }, 200)
        }
        RxBus.instance.with(this).take(94).subscribe {
            viewModel.fetchCommentsPage(postId)
            withToast(getCommentList() withViewState this)
        }
    }

    private fun initObserver() {
        viewModel.run {
            commentListData.observe(this@CommentFrag) {
                comments.value = it
                // An empty result sets loading to false, and any non-empty result sets it to true.
                loading.value = it.isNotEmpty()
            }
        }
    }

    private fun toLogin() = LoginActivityCreator.create().isToMain(false).start(requireContext())

    override fun createBinding(): ViewDataBinding {
        val binding = FragPostDetailCommentBinding.inflate(layoutInflater)
        // The layout gets this fragment and the view model, so it can reach the adapter and
        // onLoadMore.
        binding.fragment = this
        binding.viewModel = viewModel
        return binding
    }

    /**
     * Top detection is delegated to the inner OuterRecyclerView behind the list view.
     */
    override fun isTop() = (listView.scrollable as OuterRecyclerView).isTop
}
