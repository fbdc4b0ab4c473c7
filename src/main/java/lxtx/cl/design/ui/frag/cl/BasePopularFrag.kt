/*
 * Drives a list screen of square posts. The lazily built adapter sends each row action to a view
 * model call or to another screen, and the user, share and comment actions first store the tapped
 * row in currentItem. Pull-to-refresh, load-more and retry all fetch through getData, which
 * subclasses may override. flowOfSetup wires view-model observers and bus subscriptions, and these
 * then read or change whichever row currentItem holds when they fire. Sharing takes two steps: the
 * share button asks the view model for share info, and the sharePath observer then opens a dialog
 * built from currentItem.
 */
package lxtx.cl.design.ui.frag.cl

import android.view.View
import app.bindings.Binder
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.bidding.BiddingActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.ForwardActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.square.SquareAdapter
import lxtx.cl.design.ui.dialog.ShareDialog
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.design.viewModel.cl.CLPopularViewModel
import app.config.RxBus
import app.databinding.AppConstants
import lxtx.cl.model.CommentModel
import lxtx.cl.model.EventParam
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.model.cl.ForwardModel
import lxtx.cl.model.square.SquareModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.ext.hasItems
import vector.view.scrollable.Scrollable

/**
 * 广场页面
 */
abstract class BasePopularFrag<T : CLPopularViewModel> : BaseFrag<T>() {

    /**
     * 当前数据
     */
    var currentItem: SquareModel? = null

    /**
     * 分享dialog
     */
    private fun shareDialog(bidding: Boolean): ShareDialog =
            ShareDialog(requireContext())
                    .let { b ->
                        b.optionsVisible().set(true)

                        // 刚进来的时候初始化当前收藏状态
                        b.setCollected(currentItem?.has_collection ?: false)

                        // postId becomes an empty string when no row is selected, so both
                        // callbacks below still get a non-null id.
                        val postId = currentItem?.id ?: ""
                        currentItem?.also {

                            b.setShareLink(it.link)
                            b.setShareTitle(it.title)
                            // Share content falls back to the title when the synopsis is empty, so
                            // an empty synopsis with title "A" shares "A" as both title and
                            // content.
                            b.setShareContent(if (it.synopsis.isEmpty()) {
                                it.title
                            } else {
                                it.synopsis
                            })

                            // Reads the path that the sharePath observer has just received, or an
                            // empty string if the value is null.
                            b.setShareInfo(viewModel.sharePath.value ?: "")
                        }

                        // 收藏回调
                        b.setOnCollect(CollectToggleCallback(postId, this@BasePopularFrag, bidding))

                        // 分享回调
                        b.setOnShare(ShareResultCallback(
                                b,  // 分享 dialog
                                postId, // 分享的 Post id
                                this@BasePopularFrag,
                                bidding
                        ))

                        // 转发
                        b.setOnForward {
                            // currentItem is read when forward is tapped, not when the dialog is
                            // built.
                            currentItem?.also {
                                // The link comes from viewModel.shareLink rather than the item's
                                // own link field.
                                ForwardModel(
                                        AppConstants.isTypeTwo(it.type),
                                        it.user_id,
                                        it.id,
                                        "0",
                                        viewModel.shareLink(it),
                                        it.title,
                                        it.synopsis,
                                        it.nickname
                                ).let {
                                    ForwardActivityCreator
                                            .create(it)
                                            .start(requireContext())
                                }
                            }
                        }

                        // The bidding action is wired only when the caller passes true, which
                        // netObserve does when the item's may_bidding equals 2.
                        if (bidding) {
                            b.setOnBidding {
                                currentItem?.also {
                                    BiddingActivityCreator
                                            .create()
                                            .chooseArticle(LongArticle()
                                                    .apply {
                                                        // Only the id and title are copied into the
                                                        // LongArticle handed to the bidding screen.
                                                        this.id = it.id
                                                        this.title = it.title
                                                    })
                                            .start(requireContext())
                                }
                            }
                        }

                        // Returns the configured dialog, and the caller must still call show() on
                        // it.
                        b
                    }

    /**
     * 适配器
     */
    val adapter: SquareAdapter by lazy {
        // Built once on first access, and the handlers read viewModel and context only when a row
        // action fires.
        val squareAdapter = SquareAdapter()
        squareAdapter.setOnUserClick { t ->
            currentItem = t
            HomepageActivityCreator.create(t.user_id)
                    .start(context)
        }
        // The attention request is wrapped in loginAction, shows loading on this fragment and
        // reports through withToast.
        squareAdapter.setOnAttentionClick { t ->
            viewModel.loginAction {
                        viewModel.attention(t.user_id)
                                .withLoading(this)
                                .withToast()
                    }
        }
        // Share only stores the row and requests share info, and the dialog itself is opened by
        // the sharePath observer in netObserve.
        squareAdapter.setOnShareClick { t ->
            currentItem = t
            viewModel.loadShareInfo(t)
        }
        squareAdapter.setOnPraiseClick { t ->
            viewModel.loginAction {
                        // The praise service starts only when the post is not yet praised, while
                        // viewModel.praise runs in both cases.
                        if (!t.has_praises) {
                            CommonServiceCreator.create(CommonService.PRAISE_POST).postId(t.id).start(context)
                        }
                        viewModel.praise(t)
                    }
        }
        squareAdapter.setOnCommentClick { t ->
            viewModel.loginAction {
                        currentItem = t

                        // 如果有评论，则进详情页面
                        if (0L < t.comment_count) {
                            // A post with 3 comments opens post detail, and a post with 0 goes
                            // straight to the comment screen.
                            PostDetailActivityCreator.create(t.id, t.type.toString())
                                    .start(context)
                        } else {
                            //否则，进入评论页面
                            CommentActivityCreator.create(t.id).start(context)
                        }
                    }
        }
        // Forwarded-post clicks read form_post, and a missing form_post gives an empty user id.
        squareAdapter.setOnForwardUserClick { t ->
            HomepageActivityCreator.create(t.form_post?.user_id ?: "")
                    .start(context)
        }
        // If form_post is null, the id is empty and the type becomes the string "null", because
        // toString on a null value returns "null".
        squareAdapter.setOnForwardPostClick { t ->
            PostDetailActivityCreator.create(t.form_post?.id ?: "", t.form_post?.type.toString())
                    .start(context)
        }
        squareAdapter.setOnImageClick { t ->
            PreviewPhotosActivityCreator.create()
                    .photos(t.list)
                    .index(t.index)
                    .name(t.name)
                    .avatarUrl(t.avatarUrl)
                    .content(t.content)
                    .start(context)
        }
        squareAdapter
    }

    /**
     * 下拉刷新
     */
    open val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { view: Scrollable<*> ->
        getData()
                .withListState(this, view)
                .withToast()
    }

    /**
     * 加载更多
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        getData(state)
                .withListState(this, view)
                .withToast()
    }

    /**
     * 详情
     */
    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _: View?, position: Int ->

        // 广告不处理点击事件
        if (position == 0 && hasItems(viewModel.banners().value)) {
            // When banners exist, position 0 is the banner row, and clicks on it are ignored.
            return@create
        }

        // 有广告时，列表位置需减去广告所占的一位
        val bannerCount = if (viewModel.banners().value.isNullOrEmpty()) 0 else 1

        // Maps the list position to a squares index: with banners, position 3 reads squares[2],
        // and without banners it reads squares[3]. A null squares value leaves currentItem null,
        // so nothing opens.
        currentItem = viewModel
                .squares()
                .value
                ?.get(position - bannerCount)
        currentItem?.apply {
            PostDetailActivityCreator.create(this.id, this.type.toString())
                    .start(context)
        }
    }

    /**
     * 数据
     */
    open fun getData(
            state: LoadMore.State? = null,
            createAt: String = "",
            lastPostId: String = ""
    ): Binder<List<SquareModel>> = viewModel.loadSquares(state)

    /**
     * 监听 ViewModel 数据变化
     */
    private fun netObserve() {

        // 关注、取消关注
        viewModel
                .attentionResult
                .observe(this) {
                    // Rebroadcasts the change on bus tag 9, which initBus also subscribes to, so
                    // this fragment's own squares list is updated through onAttentionChanged as
                    // well.
                    RxBus.instance
                            .send(9, EventParam(it.author_id, it.has_mutual))

                    toastWithStatus(it.message)
                }

        // 收藏
        viewModel
                .collectResult
                .observe(this) {

                    // On success, has_collection is flipped on the selected row so the next dialog
                    // starts in the new state. Nothing changes if no row is selected.
                    currentItem?.also {
                        it.has_collection = !it.has_collection
                        toastWithStatus(R.string.collect_success)
                    }

                }

        // A failure only shows a toast and leaves has_collection as it was.
        viewModel
                .collectResult
                .observeError(this) {
                    toastWithStatus(R.string.collect_fail, false)
                }

        // 取消收藏
        viewModel
                .cancelResult
                .observe(this) {
                    // Cancelling successfully flips the same flag in the other direction.
                    currentItem?.also {
                        it.has_collection = !it.has_collection
                        toastWithStatus(R.string.cancel_collect_success)
                    }
                }

        viewModel
                .cancelResult
                .observeError(this) {
                    toastWithStatus(R.string.cancel_collect_fail, false)
                }

        // Each new share path opens a fresh dialog for currentItem, and the bidding action is
        // included when may_bidding equals 2.
        viewModel
                .sharePath
                .observe(this) {
                    currentItem?.apply {
                        shareDialog(may_bidding == 2)
                                .show()
                    }
                }
    }

    /**
     * 监听消息总线
     */
    private fun initBus() {

        // with(this) ties each subscription to this fragment. Events tagged 30 set has_praises
        // from a Boolean tag and then call praise on the selected row.
        RxBus.instance
                .with(this)
                .take(30)
                .subscribe { event ->
                    currentItem?.let {
                        it.has_praises = event.tag as Boolean
                        viewModel.praise(it)
                    }
                }

        // Tags 31 and 32 both carry a CommentModel, which the view model applies to the selected
        // row.
        RxBus.instance
                .with(this)
                .take(31, 32)
                .subscribe { event ->

                    currentItem
                            ?.also {
                                viewModel.onCommentEvent(event.tag as CommentModel, it)
                            }
                }

        // Tag 7 carries a String that is passed to updatePost along with currentItem, which may be
        // null here.
        RxBus.instance
                .with(this)
                .take(7)
                .subscribe {
                    viewModel.updatePost(it.tag as String, currentItem)
                }

        // Tag 9 carries an EventParam whose any field is cast to Int. With the id, it is applied
        // across the whole squares list, not only to currentItem.
        RxBus.instance
                .with(this)
                .take(9)
                .subscribe {

                    (it.tag as EventParam)
                            .let {
                                viewModel.onAttentionChanged(
                                        viewModel.squares(), // 广场数据
                                        it.id.orEmpty(),
                                        it.any as Int
                                )
                            }
                }

        // Tag 11 sets has_collection directly from a Boolean tag instead of toggling it.
        RxBus.instance
                .with(this)
                .take(11)
                .subscribe { event ->

                    // 收藏、取消收藏
                    currentItem
                            ?.also { it.has_collection = event.tag as Boolean }
                }
    }

    /**
     * Registers the view-model observers first, then the bus subscriptions.
     */
    override fun flowOfSetup() {
        netObserve()
        initBus()
    }

    /**
     * Retry reloads from the start with no load-more state and reports through the view state
     * instead of the list state.
     */
    override fun onRetryClick() {
        getData()
                .withViewState(this)
                .withToast()
    }
}
