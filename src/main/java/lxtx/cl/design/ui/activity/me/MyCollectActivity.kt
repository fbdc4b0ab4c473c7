/*
 * Shows the user's collected posts as a paged list and sends each item action (praise, comment,
 * share, forward, uncollect, photo) to another screen or to a view-model call. Setup registers the
 * LiveData observers, then loads the first page, then subscribes to bus events. Swipe-refresh and
 * load-more use the same loader. The postModel field keeps the item whose comment or share button
 * was last clicked, so the share dialog and the bus-driven count updates know which post they act
 * on. Sharing takes two steps: the click asks the view model for a cover, and the cover's arrival
 * opens the dialog.
 */
package lxtx.cl.design.ui.activity.me

import lxtx.cl.util.addBackBlackIcon
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.MyCollectBinding as ActivityMyCollectBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.bidding.BiddingActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.ForwardActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.me.MyPostPresenter as MyPostAdapter
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.design.viewModel.loadShareCover
import lxtx.cl.design.viewModel.me.MyCollectViewModel
import app.config.RxBus
import lxtx.cl.model.CommentModel
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.model.cl.ForwardModel
import lxtx.cl.model.me.MyPostModel
import app.databinding.AppConstants.isUnavailable as isPostRemoved
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.toast
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.ext.toast
import vector.display.DimensFactory

/**
 * 我的收藏
 */
@Creator
class MyCollectActivity : BaseActivity<MyCollectViewModel>() {

    /**
     * Only comment and share clicks set this; praise, avatar, header and photo clicks leave it
     * unchanged. It stays null until one of those two clicks happens.
     */
    private var postModel: MyPostModel? = null

    val adapter by lazy {
        MyPostAdapter().apply {
            onPraiseClick {
                // 点赞/取消点赞
                if (it.has_praises != 1) {
                    // The praise request goes out only when the item is not already praised
                    // (has_praises != 1), but viewModel.praise runs in both cases.
                    CommonServiceCreator.create(CommonService.PRAISE_POST).postId(it.id).start(this@MyCollectActivity)
                }
                viewModel.praise(it)
            }
            onCommentClick {
                postModel = it
                // 点击评论
                if (it.comment_count > 0) {
                    // With at least one comment the post detail page opens; with comment_count 0
                    // the comment editor opens directly.
                    PostDetailActivityCreator.create(it.id, it.type.toString()).start(this@MyCollectActivity)
                } else {
                    CommentActivityCreator.create(it.id).start(this@MyCollectActivity)
                }
            }
            onShareClick {
                // Stored before the cover request because the shareCover observer reads postModel
                // to build the dialog.
                postModel = it
                // 分享
                viewModel.loadShareCover(it.cover_map)
            }
            onAvatarClick {
                // An empty id is passed when the forwarded-from post or its author is missing.
                HomepageActivityCreator.create(it.form_post?.users?.id ?: "").start(this@MyCollectActivity)
            }
            onForwardPostClick {
                val id = it.form_post?.id ?: ""
                // When form_post is null this yields the string "null", and id is "".
                val type = it.form_post?.type.toString()
                val formPost = it.form_post
                // 原帖不可用时只提示内容
                if (formPost != null && isPostRemoved(formPost.state)) {
                    formPost.content.toast()
                } else {
                    PostDetailActivityCreator.create(id, type).start(this@MyCollectActivity)
                }
            }
            onHeaderClick {
                // 取消收藏
                viewModel.itemData = it
                // itemData is set before the request so the success observer and the praise bus
                // handler can find this item.
                viewModel.cancelCollectPost(it.id).withLoading(this@MyCollectActivity)
            }
            onPhotoClick {
                // 图片预览
                PreviewPhotosActivityCreator.create()
                        .photos(it.list)
                        .index(it.index).name(it.name).avatarUrl(it.avatarUrl).content(it.content)
                        .start(this@MyCollectActivity)
            }
        }
    }

    /**
     * Cards are 7dp apart, with a gap before the first and after the last item, and 11dp side
     * margins.
     */
    val itemDecoration: LinearLayoutDecoration = LinearLayoutDecoration.create {
        // 间隔
        offset = DimensFactory.get().dp(7)
        drawHeader = true
        drawFooter = true
        marginLeft = DimensFactory.get().dp(11)
        marginRight = DimensFactory.get().dp(11)
        setDividerColorRes(R.color.color_f9f9f9)
    }

    /**
     * A refresh passes no load-more state, so it reloads from the first page.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create {
        myCollection().withListState(this@MyCollectActivity, it)
    }

    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        myCollection(state).withListState(this@MyCollectActivity, view)
    }

    /**
     * Dialog fields come from postModel. If it is null, link, title and image stay unset and a
     * share is reported with postId "". The bidding flag adds a bidding entry.
     */
    private fun showShareDialog(bidding: Boolean) {
        val builder = ShareDialogBuilder(this@MyCollectActivity).apply {
            forwardVisible().set(true)
            postModel?.let {
                link(it.link)
                title(it.title)
                // An empty synopsis falls back to the title, so the share text is never blank when
                // a title exists.
                content(if (it.synopsis.isEmpty()) it.title else it.synopsis)
                // Uses an empty string if no cover has arrived.
                imageUrl(viewModel.shareCover.value ?: "")
            }
        }
        val postId = postModel?.id ?: ""
        builder.onShared { success, platformName ->
            if (success) {
                // Share type is "2" when AppConstants.isTypeTwo matches the post type, and "1"
                // otherwise, including for a null postModel.
                val shareType = if (AppConstants.isTypeTwo(postModel?.type)) {
                    "2"
                } else {
                    "1"
                }
                // The share record is sent only on success, tagged with the platform name the
                // dialog reports.
                CommonServiceCreator.create(CommonService.SHARE).postId(postId).shareType(shareType).sharePlatform(platformName).start(builder.context())
            }
        }
        builder.onForward {
            postModel?.let {
                ForwardActivityCreator.create(ForwardModel(
                        AppConstants.isTypeTwo(it.type),
                        it.users?.id ?: "",
                        it.id,
                        "0",
                        viewModel.getPic(it),
                        it.title,
                        it.synopsis,
                        it.users?.nickname ?: ""
                )).start(this)
            }
        }
        if (bidding) {
            // Shown only when the caller passes true, which netObserver does for may_bidding == 2.
            builder.onBidding {
                postModel?.let {
                    BiddingActivityCreator
                            .create()
                            .chooseArticle(LongArticle().apply {
                                id = it.id
                                title = it.title
                            })
                            .start(this@MyCollectActivity)
                }
            }
        }
        builder.show()
    }

    /**
     * The layout gets this activity and its view model, so its bindings can reach their public
     * members.
     */
    override fun createBinding(): ViewDataBinding = ActivityMyCollectBinding.inflateDefault(layoutInflater).apply {
        activity = this@MyCollectActivity
        viewModel = this@MyCollectActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.apply {
            addBackBlackIcon(this@MyCollectActivity)
            setDividerEnable(true)
            mid.setMidTitle {
                setTextRes(R.string.my_collect_title)
                boldText = true
            }
            setBackgroundColor(Color.WHITE)
        }
    }

    override fun flowOfSetup() {
        // Observers are registered before the first load so its result and errors are handled.
        netObserver()
        myCollection().withViewState(this)
        initBus()
    }

    private fun netObserver() {
        // Each loaded post is tagged as coming from the collection page.
        viewModel.data.observeValue(this) {
            // 标记来源页面
            it.forEach { post -> post.pageType = MyPostModel.PAGE_COLLECTION }
        }
        viewModel.data.observeError(this) { viewModel.toast(it) }
        // On a successful uncollect, the item is removed from the local list instead of reloading.
        viewModel.cancelCollectPost.observeValue(this) { viewModel.deleteCollectListLocal() }
        viewModel.cancelCollectPost.observeError(this) { viewModel.toast(it) }
        // Each new cover value opens the dialog for the current postModel. Nothing opens while
        // postModel is null.
        viewModel.shareCover.observeValue(this) {
            postModel?.let { model ->
                showShareDialog(model.may_bidding == 2)
            }
        }
    }

    /**
     * A null state requests the first page; a non-null state continues paging.
     */
    private fun myCollection(state: LoadMore.State? = null) = viewModel.myCollection(state)

    override fun onRetryClick() {
        myCollection().withViewState(this)
    }

    private fun initBus() {

        RxBus.instance
                .with(this)
                .take(30)
                .subscribe {
                    // Event 30 carries a Boolean praise state, applied to the item last
                    // uncollected via the header. Nothing happens if itemData is null.
                    viewModel.itemData?.let { item ->
                        item.has_praises = if (it.tag as Boolean) 1 else 0
                        viewModel.praise(item)
                    }
                }


        RxBus.instance
                .with(this)
                .take(31, 32)
                .subscribe {
                    // Events 31 and 32 carry a CommentModel. Counts are updated against the post
                    // last chosen for comment or share.
                    val commentModel: CommentModel = it.tag as CommentModel
                    viewModel.updateCommentCount(commentModel, postModel)
                }


        RxBus.instance.with(this).take(7).subscribe {
            // Event 7 carries a String that updates the forward count for postModel.
            viewModel.updateForwardCount(it.tag as String, postModel)
        }


    }


}
