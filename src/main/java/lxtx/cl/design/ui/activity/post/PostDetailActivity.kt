/*
 * Shows one post or long article by id. The activity builds the list adapter and the nav bar, asks
 * the view model for the detail (and, for types other than a discussion post, recommendations),
 * then reacts to results through the observers set up in netObserve. flowOfSetup sets the order:
 * the type is passed on first, then observers, bus subscriptions, callbacks and layout hooks are
 * attached, and only then is the first request made. Most user actions check login first and
 * otherwise open the login screen. The measured nav bar height is shared with the view model so
 * the header user and title views can be moved as the list scrolls.
 */
package lxtx.cl.design.ui.activity.post

import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withViewState as bindTo
import app.ui.binder.withLoading
import lib.cl.ui.activity.BaseActivity
import app.ui.dialog.LoadingDialog as CLLoadingDialog
import lib.jiguang.model.PlatformType
import log.Logger
import app.config.RxBus
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.PostDetailActivityBinding as ActivityPostDetailBinding
import lxtx.cl.binding2.PostDetailNavBarBinding as LayoutPostDetailNavBarBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.bidding.BiddingActivityCreator
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.adapter.CommentPresenter as PostDetailAdapter
import lxtx.cl.design.ui.dialog.ShareDialog
import lxtx.cl.dialog.toastWithStatus as toastStatus
import lxtx.cl.comment.reply.PostDetailViewModel
import lxtx.cl.model.CommentModel
import lxtx.cl.model.EventParam
import lxtx.cl.model.PostDetailModel
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast as handleError
import lxtx.cl.view.OuterListView
import lxtx.cl.view.Toggleable
import vector.AppState
import vector.callback.BindingFactory
import vector.design.ui.frag.SimpleFragEx
import vector.design.ui.nav.NavBar
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.ext.toast
import vector.ext.view.hide
import vector.ext.view.show
import vector.util.Size
import vector.network.image.CircleShaper
import vector.network.image.ScaleType
import vector.util.ResourceHelper

@Creator
class PostDetailActivity : BaseActivity<PostDetailViewModel>() {
    /**
     * POST and LONG_POST are path fragments matched in the URL click handler, TYPE_POST and
     * TYPE_ARTICLE are compared against type, and REQUEST_COMMENT is the request code used when
     * opening CommentActivity from the comment button.
     */
    companion object {
        const val POST = "post"
        const val LONG_POST = "long-post"
        const val TYPE_POST = "1" // 讨论帖
        const val TYPE_ARTICLE = "2" // 长文帖
        const val REQUEST_COMMENT = 3

        // 站内链接的域名
        val domain = "app.example"
    }

    /**
     * Used as the key for every load and service call, and to filter comment bus events to this
     * post.
     */
    @Arg
    var postId: String = ""

    /**
     * Only the exact TYPE_POST value skips recommendations and maps to share type "1"; any other
     * value, even an empty one, is handled as an article in those two places.
     */
    @Arg
    var type: String = ""

    /**
     * Returns the raw query value, with "false" when the parameter is absent; callers compare
     * against "true" exactly, so "?requiresLogin=1" does not force a login.
     */
    private fun requireLogin(url: String): String = Uri.parse(url).getQueryParameter("requiresLogin")
            ?: "false"

    private val listView: OuterListView by bindView(R.id.activity_post_detail_listView)
    private val navBarUser: View by bindView(R.id.post_detail_nav_bar_user)
    private val navBarTitle: View by bindView(R.id.post_detail_nav_bar_title)
    /**
     * Shown only around a direct platform share in initCallback, and dismissed on the share result
     * or in onPause.
     */
    private val loadingDialog by lazy { CLLoadingDialog(this) }
    val avatarResize = Size(DimensFactory.get().dp(35), DimensFactory.get().dp(35))
    val avatarShaper by lazy { CircleShaper() }
    val imgScaleType = ScaleType.CENTER_CROP
    /**
     * Defaults to true, so onRestart resumes the read reward until a detail result sets the real
     * value.
     */
    var allowReadReward: Boolean = true

    /**
     * Starts from the configured nav bar height and is replaced by the measured height in
     * NavBarPreDrawListener before being passed to onFirstPositionChanged.
     */
    private var navBarHeight = NavBar.config().height().toFloat()

    /**
     * Built on first access and captures postId and type at that moment, so both args must already
     * be set; flowOfSetup and the observers are its first users.
     */
    val adapter: PostDetailAdapter by lazy {
        val postAdapter = PostDetailAdapter(this, postId)
        postAdapter.setOnCommentPraise {
            if (viewModel.isLogin()) {
                // Praise is sent only when has_praise is not 1; the view model updates the comment
                // locally, the service reports it, and the bus gets the comment id.
                if (it.has_praise != 1) {
                    viewModel.praiseComment(it, true)
                    CommonServiceCreator.create(CommonService.PRAISE_COMMENT).postId(it.id).start(this)
                    RxBus.instance.send(34, it.id)
                }
            } else {
                toLogin()
            }
        }
        postAdapter.setOnCommentReply {
            if (viewModel.isLogin()) {
                // Opens the reply screen prefilled with the target comment and without a request
                // code, unlike onClickComment.
                CommentActivityCreator.create(postAdapter.postId)
                        .commentId(it.id)
                        .name(it.users?.nickname)
                        .avatar(it.users?.picture)
                        .commentContent(it.content)
                        .fromType(CommentActivity.FROM_TYPE_POST_DETAIL)
                        .start(this)
            } else {
                toLogin()
            }
        }
        postAdapter.setOnAttention(handlerAttention)
        postAdapter.setOnUserClick {
            HomepageActivityCreator.create(it.users?.id ?: "").start(this)
        }
        postAdapter.setOnPostClick {
            // Unavailable posts are not opened; the text is shown as a toast instead: content for
            // a discussion post, synopsis for any other type.
            if (AppConstants.isUnavailable(it.state)) {
                (if (it.type == TYPE_POST) it.content else it.synopsis).toast()
            } else {
                PostDetailActivityCreator.create(it.id ?: "", it.type).start(this)
            }
        }
        postAdapter.setOnImageClick {
            PreviewPhotosActivityCreator.create()
                    .photos(it.list)
                    .index(it.index)
                    .name(it.name)
                    .avatarUrl(it.avatarUrl)
                    .content(it.content)
                    .start(this)
        }
        postAdapter.setOnShareWechat { viewModel.shareToWechat() }
        postAdapter.setOnShareMoments { viewModel.shareToMoments() }
        postAdapter.setOnShareQQ { viewModel.shareToQQ() }
        postAdapter.setOnShareWeibo { viewModel.shareToWeibo() }
        // A null host is treated as an external link. For an in-site host, LONG_POST must be
        // tested before POST because "long-post" also contains "post"; other links go through the
        // login check and then open the web screen.
        postAdapter.setOnUrlClick { url ->
            val host = viewModel.hostOf(url)
            if (host != null && host.contains(domain)) {
                val path = viewModel.pathOf(url)
                if (path.contains(LONG_POST)) {
                    // The id is everything after the last '/'; for example, path "/long-post/123"
                    // gives "123", and a path that ends with '/' gives an empty id.
                    val id = path.substring(path.lastIndexOf("/") + 1, path.length)
                    PostDetailActivityCreator.create(id, TYPE_ARTICLE).start(postAdapter.context())
                } else if (path.contains(POST)) {
                    val id = path.substring(path.lastIndexOf("/") + 1, path.length)
                    PostDetailActivityCreator.create(id, TYPE_POST).start(postAdapter.context())
                } else if (requireLogin(url) == "true" && !viewModel.isLogin()) {
                    LoginActivityCreator.create().start(this)
                } else {
                    // Writes the fullscreen and back-button flags into CommonWebActivity's static
                    // fields before the start call.
                    setFullScreen(url)
                    CommonWebActivityCreator.create(7, url).start(AppState.appContext)
                }
            } else if (requireLogin(url) == "true" && !viewModel.isLogin()) {
                LoginActivityCreator.create().start(this)
            } else {
                setFullScreen(url)
                CommonWebActivityCreator.create(7, url).start(AppState.appContext)
            }
        }
        postAdapter.setArticle(type == TYPE_ARTICLE)
        postAdapter
    }

    /**
     * Returns whether the outer list may scroll: true unless the page at the adapter's current
     * index is an added Toggleable that reports itself disabled.
     */
    val onIntercept: () -> Boolean = {
        val fragments = supportFragmentManager.fragments
        Logger.d("onIntercept fragments = ${fragments.size}")
        var goScroll = true
        val index = adapter.currentIndex().get()
        if (index != null) {
            // The current adapter index is matched against the attached SimpleFragEx instances in
            // fragment manager order; getOrNull yields null when the index is past the end.
            val fragment = supportFragmentManager.fragments.filterIsInstance<SimpleFragEx>()
                    .getOrNull(index)
            if (fragment != null && fragment.isAdded && fragment is Toggleable) {
                goScroll = fragment.isEnabled()
            }
        }
        goScroll
    }

    /**
     * Passes the new first visible position together with the content item count, the measured nav
     * bar height and the two header views whose translationY starts at that height.
     */
    val onFirstPositionChange: (Int) -> Unit = { newPosition: Int ->
        val b = adapter.contentCount()
        viewModel.onFirstPositionChanged(
                newPosition,
                b,
                navBarHeight,
                navBarUser,
                navBarTitle)
    }

    /**
     * Consumes every long click (returns true) and does nothing else.
     */
    val onItemLongClick = BindingFactory.ItemLongClick.create { _: View?, _: Int -> true }

    /**
     * has_mutual equal to 0 means not followed, so it triggers follow; any other value triggers
     * unfollow. A null model is ignored, and both calls show loading while they run.
     */
    private val handlerAttention: (PostDetailModel?) -> Unit = { model ->
        if (model != null) {
            if (viewModel.isLogin()) {
                if (model.has_mutual == 0) {
                    viewModel.follow(model.user_id).withLoading(this)
                } else {
                    viewModel.unfollow(model.user_id).withLoading(this)
                }
            } else {
                toLogin()
            }
        }
    }

    val onClickPraise = BindingFactory.create {
        if (!viewModel.isLogin()) {
            toLogin()
        } else {
            // Comparing to false means a null liked value does nothing, as does an already liked
            // post; after a praise the view model refreshes and the adapter is redrawn in its
            // callback.
            if (viewModel.liked.get() == false) {
                viewModel.praise()
                CommonServiceCreator.create(CommonService.PRAISE_POST).postId(this.postId).start(this)
                RxBus.instance.send(30, false)
                viewModel.refreshPraise { adapter.refresh() }
            }
        }
    }

    val onClickComment = BindingFactory.create {
        if (!viewModel.isLogin()) {
            toLogin()
        } else {
            CommentActivityCreator.create(postId).start(this, REQUEST_COMMENT)
        }
    }

    val onClickCommentPosition = BindingFactory.create {
        // Targets the last content item: with 3 content items the list scrolls to position 2,
        // where the comments begin after the content.
        val adapterPosition = adapter.contentCount() - 1
        viewModel.scrollToComments(adapterPosition, listView.scrollable.layoutManager as LinearLayoutManager)
    }

    val onClickScrollTop = BindingFactory.create {
        viewModel.scrollToTop()
    }

    val onClickTransmit = BindingFactory.create {
        if (viewModel.isLogin()) {
            ForwardActivityCreator.create(viewModel.forwardModel()).start(this)
        } else {
            toLogin()
        }
    }

    /**
     * Share fields are copied from currentPost() only once, when the dialog is built; the detail
     * observer first touches it right after bindDetail.
     */
    private val shareDialog by lazy { initDialog() }

    /**
     * Binds this activity and the view model as layout variables, so layout expressions can reach
     * the public click lambdas and data above.
     */
    override fun createBinding(): ViewDataBinding {
        val binding = ActivityPostDetailBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * Retry repeats both the detail and the recommendation load.
     */
    override fun onRetryClick() {
        net()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.right.addCustomView {
            setImage(R.drawable.post_detail_ic_nav_share)
            setOnClick { share() }
        }
        // The share icon stays hidden until a detail result arrives, where it is shown again.
        navBar.right.hide()

        val binding = LayoutPostDetailNavBarBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        // A lifecycle owner lets the nav bar binding observe the view model's LiveData.
        binding.lifecycleOwner = this
        navBar.mid.addView(binding.root)
        navBar.setBackgroundColor(-1)
    }

    override fun flowOfSetup() {
        // The type must reach the view model before any request, and observers and bus
        // subscriptions are attached before net() so no first result is missed.
        viewModel.initType(type)
        netObserve()
        initBus()
        initCallback()
        initWeight()
        net()
    }

    override fun onRestart() {
        super.onRestart()
        // Resumes the read reward only if the last detail result allowed it.
        if (allowReadReward) {
            viewModel.resumeReadReward(postId)
        }
    }

    /**
     * On each pre-draw it copies the real nav bar height and pushes both header views down by that
     * amount. When keepListening is false it removes itself after the first pass, through the
     * original observer if still alive and otherwise through the view's current one. Returning
     * true lets drawing go on.
     */
    class NavBarPreDrawListener(private val view: View, private val keepListening: Boolean, private val observer: ViewTreeObserver, private val activity: PostDetailActivity) : ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {

            activity.navBarHeight = activity.navBar.height.toFloat()
            activity.navBarUser.translationY = activity.navBarHeight
            activity.navBarTitle.translationY = activity.navBarHeight
            if (!keepListening) {
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(this)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
            }
            return true
        }

    }

    private fun getPostDetail() = viewModel.loadDetail(postId)

    private fun getRecommend() {
        if (type == TYPE_POST) return
        viewModel.loadRecommend(postId)
    }

    private fun net() {
        // Detail loading is tied to the screen's view state for loading and error display;
        // recommendations are not.
        getPostDetail().bindTo(this)
        getRecommend()
    }

    private fun initBus() {
        // Comment events are applied only when the comment's post_id matches this post; each tag
        // is cast directly, so a tag of another type throws.
        RxBus.instance.with(this).take(31, 32).subscribe {
            val comment = it.tag as CommentModel
            if (postId == comment.post_id) {
                viewModel.addComment(comment)
                viewModel.updateComment(comment)
            }
        }
        RxBus.instance.with(this).take(7).subscribe {
            viewModel.updateForward(it.tag as String)
        }
        RxBus.instance.with(this).take(9).subscribe {
            val eventParam = it.tag as EventParam
            // The follow state carried in any must be an Int; a missing id becomes an empty
            // string.
            viewModel.updateAttention(eventParam.id ?: "", eventParam.any as Int)
        }

        RxBus.instance.with(this).take(59).subscribe {
            viewModel.updateCounts(praiseCount = it.tag as Int)
        }

        // Each count event updates a single counter; only the collect count also redraws the
        // adapter.
        RxBus.instance.with(this).take(60).subscribe {
            viewModel.updateCounts(collectCount = it.tag as Int)
            adapter.refresh()
        }

        RxBus.instance.with(this).take(61).subscribe {
            viewModel.updateCounts(commentCount = it.tag as Int)
        }

        RxBus.instance.with(this).take(62).subscribe {
            viewModel.updateCounts(forwardCount = it.tag as Int)
        }

    }

    // 列表中点击分享平台时，用新的分享弹窗直接分享
    private fun initCallback() {
        // Each platform click builds a fresh ShareDialog rather than reusing shareDialog. Loading
        // is shown before sharing and dismissed on any result, and only a successful share is
        // reported, with share type "1" for type "1" and "2" otherwise.
        viewModel.setOnShare { platform: PlatformType ->
            val dialog = ShareDialog(this)
            val model = viewModel.currentPost()
            if (model != null) {
                dialog.setShareUrl(model.link)
                dialog.setShareTitle(model.title)
                // An empty synopsis falls back to a summary built from the content.
                dialog.setShareContent(if (model.synopsis.isEmpty()) viewModel.summaryOf(model.content) else model.synopsis)
                dialog.setShareImage(viewModel.shareImage().get() ?: "")
            }
            dialog.setOnShareResult { isSuccess, platformName ->
                loadingDialog.dismiss()
                if (isSuccess) {
                    CommonServiceCreator.create(CommonService.SHARE).postId(postId)
                            .shareType(if (type != "1") "2" else "1")
                            .sharePlatform(platformName)
                            .start(this)
                }
            }
            loadingDialog.show()
            dialog.share(platform)
        }
    }

    /**
     * The bidding action is attached only if canBid() is true when the dialog is first built; the
     * collect callback collects on true and cancels on false.
     */
    private fun initDialog() = ShareDialog(this).apply {
        isNeedShareUrl(true)
        actionsVisible().set(true)
        val model = viewModel.currentPost()
        if (model != null) {
            setShareUrl(model.link)
            setShareTitle(model.title)
            setShareContent(if (model.synopsis.isNotEmpty()) model.synopsis else viewModel.summaryOf(model.content))
            setShareImage(viewModel.shareImage().get() ?: "")
        }
        setOnCollect { collect ->
            if (viewModel.isLogin()) {
                if (collect) viewModel.collect(this@PostDetailActivity.postId).withLoading(this@PostDetailActivity)
                else viewModel.cancelCollect(this@PostDetailActivity.postId).withLoading(this@PostDetailActivity)
            } else {
                toLogin()
            }
        }
        setOnShareResult { isSuccess, platformName ->
            if (isSuccess) {
                CommonServiceCreator.create(CommonService.SHARE).postId(this@PostDetailActivity.postId)
                        .shareType(if (this@PostDetailActivity.type != "1") "2" else "1")
                        .sharePlatform(platformName)
                        .start(this@PostDetailActivity)
            }
        }

        setOnForward {
            if (viewModel.isLogin()) {
                ForwardActivityCreator.create(viewModel.forwardModel()).start(this@PostDetailActivity)
            } else {
                toLogin()
            }
        }

        if (viewModel.canBid()) {
            setOnBidding {
                val post = viewModel.currentPost()
                if (post != null) {
                    val article = LongArticle()
                    article.id = post.id ?: ""
                    article.title = post.title
                    BiddingActivityCreator.create()
                            .chooseArticle(article)
                            .start(this@PostDetailActivity)
                }
            }
        }
    }

    private fun initWeight() {
        // Sends a bus event once the adapter reports it has loaded.
        adapter.setOnLoaded { RxBus.instance.send(72) }
        listView.scrollable.layoutManager = ScrollLinearLayoutManager(this)

        val navBarView: View = navBar
        val vto = navBarView.viewTreeObserver
        // 获取实时高度
        if (vto.isAlive) {
            vto.addOnPreDrawListener(NavBarPreDrawListener(navBarView, false, vto, this))
        }
    }

    /**
     * Login is required even to open the dialog; the share image is set again each time because it
     * may change after the dialog was built.
     */
    private fun share() {
        if (viewModel.isLogin()) {
            shareDialog.setShareImage(viewModel.shareImage().get() ?: "")
            shareDialog.actionsVisible().set(true)
            shareDialog.showDialog()
        } else {
            toLogin()
        }
    }

    private fun netObserve() {

        // 帖子详情
        viewModel.detailResult().observeValue(this) {
            if (type == TYPE_POST) {
                // Discussion posts have no separate title, so the synopsis is shown as the title.
                it.title = it.synopsis
            }

            val view: View = listView
            // 判断是否布局完成，并拿到高度信息
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested)
                it.vpContentHeight = view.height
            else {
                view.addOnLayoutChangeListener(LayoutChangeListener(it))
            }
            viewModel.bindDetail(it)

            shareDialog.setCollected(it.has_collection)
            viewModel.updateStatus(it)

            // Stores the permission for onRestart and starts the reward timer only when it is
            // allowed.
            allowReadReward = it.allowReadReward
            if (allowReadReward) {
                viewModel.startReadReward(postId)
            }
            navBar.right.show()
        }
        viewModel.detailResult().observeError(this) {
            // This one error code closes the screen after a toast naming the post kind; every
            // other error goes to handleError.
            if (it.code == "200003") {
                val string = ResourceHelper.getString(if (type == TYPE_POST) R.string.post_detail_type_post else R.string.post_detail_type_article)
                String.format(ResourceHelper.getString(R.string.post_detail_del_shield), string).toast()
                finish()
            } else {
                viewModel.handleError(it)
            }
        }

        viewModel.recommendResult().observeValue(this) {
            adapter.setRecommends(it)
            viewModel.setRecommends(it)
        }

        viewModel.readRewardResult().observeValue(this) {
            viewModel.onReadRewarded()
        }

        viewModel.readRewardResult().observeError(this) {
            viewModel.handleError(it)
        }

        // 收藏
        viewModel.collectResult().observeValue(this) {
            // The response is not read; the local collected flag is flipped, so each success must
            // match one toggle request.
            shareDialog.setCollected(!shareDialog.isCollected)
            viewModel.setCollected(shareDialog.isCollected)
            if (shareDialog.isCollected) {
                toastStatus(R.string.collect_success)
            } else {
                toastStatus(R.string.cancel_collect_success)
            }
            RxBus.instance.send(11, shareDialog.isCollected)
        }

        viewModel.collectResult().observeError(this) {
            // While still marked collected, the failed request was a cancel, so the cancel-failure
            // message is chosen.
            if (shareDialog.isCollected) {
                toastStatus(R.string.cancel_collect_fail, false)
            } else {
                toastStatus(R.string.collect_fail, false)
            }
        }

        // 关注
        viewModel.followResult().observeValue(this) {
            toastStatus(it.message)
            // Broadcasts the author id with the new has_mutual; unfollow sends 0, which
            // handlerAttention treats as not followed.
            RxBus.instance.send(9, EventParam(id = viewModel.detailLiveData.get()?.user_id ?: "", any = it.has_mutual))
        }

        viewModel.followResult().observeError(this) {
            viewModel.handleError(it)
        }

        viewModel.unfollowResult().observeValue(this) {
            RxBus.instance.send(9, EventParam(id = viewModel.detailLiveData.get()?.user_id ?: "", any = 0))
        }

        viewModel.unfollowResult().observeError(this) {
            viewModel.handleError(it)
        }

    }

    override fun onPause() {
        super.onPause()
        // Closes a loading dialog left open by a direct share whenever the activity pauses, even
        // if no share result has arrived.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Button entry point from the layout; a null model is ignored before reaching
     * handlerAttention.
     */
    fun onClickAttention(model: PostDetailModel?) {
        if (model != null) {
            handlerAttention(model)
        }
    }

    fun onClickUser(model: PostDetailModel?) {
        // Does nothing if the model, its users or the user id is null.
        model?.users?.id?.let { HomepageActivityCreator.create(it).start(this) }
    }

    private fun toLogin() {
        // Opens login with isToMain(false).
        LoginActivityCreator.create().isToMain(false).start(this)
    }

    /**
     * One-shot: it removes itself at the first layout change and writes the view height into a
     * model that has already been bound, so the height arrives by changing that model.
     */
    class LayoutChangeListener(private val model: PostDetailModel) : View.OnLayoutChangeListener {

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            model.vpContentHeight = v.height
        }

    }

    /**
     * Only parameters present in the URL change the flags: exactly "true" sets a flag and any
     * other value clears it, so "?fullscreen=1" clears it. A missing parameter leaves the previous
     * static value in place.
     */
    private fun setFullScreen(uriString: String) {
        val uri = Uri.parse(uriString)
        uri.getQueryParameter("fullscreen")?.let {
            CommonWebActivity.fullScreenFlag = it == true.toString()
        }

        uri.getQueryParameter("showBackButton")?.let {
            CommonWebActivity.navBarFlag = it == true.toString()
        }
    }

    override fun onDestroy() {
        // 释放资源
        adapter.release()
        shareDialog.dismiss()
        CommentActivity.clearDraft()

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Marks the view model as stopped whenever the activity leaves the screen.
        viewModel.setStopped(true)
    }

}
