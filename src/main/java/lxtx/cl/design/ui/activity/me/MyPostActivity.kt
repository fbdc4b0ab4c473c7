/*
 * Lists the user's posts from MyPostViewModel with swipe refresh and load-more, and routes each
 * row action: praise, comment, share, forwarded post, photos and the bidding header. Opening a
 * post by its row or its comment button stores it in viewModel.itemData. Bus events 31 and 32
 * (passed to updateCommentCount) and 7 (passed to updateForwardCount) then apply to that stored
 * post. Every list emission stamps its items with PAGE_POST, and myPost is the single request,
 * with a null state unless load-more supplies one.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withListState
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityMyPostBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.bidding.BiddingActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.me.MyPostPresenter
import lxtx.cl.design.viewModel.me.MyPostViewModel
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.model.CommentModel
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory

/**
 * 我的动态: one's posts and articles; a row opens the post, an article that may be bid on has the
 * bidding button; comments and forwards made in the post's screens come back by the bus.
 */
@Creator
class MyPostActivity : BaseActivity<MyPostViewModel>() {

    val adapter = MyPostPresenter().apply {
        onPraiseClick {
            // Only a post not yet praised (has_praises other than 1) starts the praise service;
            // viewModel.praise runs on every tap.
            if (it.has_praises != 1) CommonServiceCreator.create(CommonService.PRAISE_POST).postId(it.id).start(this@MyPostActivity)
            viewModel.praise(it)
        }
        onCommentClick {
            // Stored so the later bus updates land on this post.
            viewModel.itemData = it
            // A post with comments opens its detail; one with none goes straight to the comment
            // editor.
            if (it.comment_count > 0) PostDetailActivityCreator.create(it.id, it.type.toString()).start(this@MyPostActivity)
            else CommentActivityCreator.create(it.id).start(this@MyPostActivity)
        }
        onShareClick { post ->
            ShareDialogBuilder(this@MyPostActivity).apply {
                link(post.link)
                title(post.title)
                // An empty synopsis falls back to the post content.
                content(post.synopsis.ifEmpty { post.content })
            }.show()
        }
        // A post whose form_post is null does nothing.
        onForwardPostClick { post ->
            post.form_post?.let { PostDetailActivityCreator.create(it.id, it.type.toString()).start(this@MyPostActivity) }
        }
        onPhotoClick {
            PreviewPhotosActivityCreator.create().photos(it.list).index(it.index).name(it.name).avatarUrl(it.avatarUrl)
                .content(it.content).start(this@MyPostActivity)
        }
        // Only id and title are filled in the LongArticle handed to the bidding screen.
        onHeaderClick { post ->
            BiddingActivityCreator.create().chooseArticle(LongArticle().apply {
                id = post.id
                title = post.title
            }).start(this@MyPostActivity)
        }
    }

    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        drawHeader = true
        drawFooter = true
        setDividerColorRes(R.color.color_f9f9f9)
    }

    /**
     * Passes no load-more state, unlike onLoadMore, which passes on the list's state.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { myPost().withListState(this, it).withToast() }

    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        myPost(state).withListState(this, view).withToast()
    }

    val onItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        viewModel.data.getOrNull(position)?.let {
            viewModel.itemData = it
            PostDetailActivityCreator.create(it.id, it.type.toString()).start(this)
        }
    }

    override fun createBinding(): ViewDataBinding = ActivityMyPostBinding.inflate(layoutInflater).apply {
        activity = this@MyPostActivity
        viewModel = this@MyPostActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.my_post_title) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        // Runs on every emission, so items added by load-more are stamped too.
        viewModel.data.observeValue(this) { list -> list.forEach { it.pageType = MyPostModel.PAGE_POST } }
        RxBus.instance.with(this).take(31, 32).subscribe {
            // The bus tag must be a CommentModel or the cast throws; the count goes to whichever
            // post was last stored in itemData.
            viewModel.updateCommentCount(it.tag as CommentModel, viewModel.itemData)
        }
        // Tag 7 carries a String for updateForwardCount, applied to the stored itemData as well.
        RxBus.instance.with(this).take(7).subscribe { viewModel.updateForwardCount(it.tag as String, viewModel.itemData) }
        myPost().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        myPost().withViewState(this).withToast()
    }

    private fun myPost(state: LoadMore.State? = null) = viewModel.myPost(state)
}
