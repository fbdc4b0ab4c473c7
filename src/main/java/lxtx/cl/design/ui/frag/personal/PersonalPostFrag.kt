/*
 * Shows one user's posts as a paged, refreshable list and handles the actions on each post:
 * sharing, collecting, commenting, praising, forwarding and photo preview. Every load goes through
 * post(), which asks the view model for this uid's posts. First loads drive the page view state,
 * while swipe and load-more drive the list's own state. Live results are observed in netObserve
 * and bus events in initBus, both wired once in flowOfSetup after the first load starts.
 * currentItem links a click on a post to the later dialog, collect result or comment event that
 * acts on it.
 */
package lxtx.cl.design.ui.frag.personal

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState as bindHost
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import live.LiveBool
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.FragPersonalPostBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.frag.assets.RefreshAble
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.ForwardActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.square.SquareAdapter
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.dialog.toastWithStatus
import app.profile.edit.PersonalPostViewModel
import lxtx.cl.model.CommentModel
import lxtx.cl.model.PreviewImgModel
import lxtx.cl.model.cl.ForwardModel
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.SquareModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import app.databinding.AppConstants
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext
import vector.util.ResourceHelper
import vector.view.scrollable.Scrollable

@Creator
class PersonalPostFrag : BaseFrag<PersonalPostViewModel>(), RefreshAble {

    /**
     * User whose posts are listed; when null, post() asks for an empty uid.
     */
    @Arg
    var uid: String? = null

    /**
     * Starts true, so pull-to-refresh stays on until enableRefresh(false) is called.
     */
    val enableRefresh = LiveBool(true)

    val adapter: SquareAdapter by lazy {
        SquareAdapter().apply {
            // The post is remembered first, because the dialog and the collect observers read
            // currentItem rather than r. For a post not matched by isTypeTwo that has pictures,
            // the first picture is downloaded and the dialog opens once sharePath emits. Such a
            // post without pictures opens the dialog at once. A post matched by isTypeTwo gets no
            // dialog.
            setOnShareClick { r: SquareModel ->
                currentItem = r
                if (!AppConstants.isTypeTwo(r.type)) {
                    if (!r.posts_pictures.isNullOrEmpty()) {
                        viewModel.downloadAsFileByUrl(r.posts_pictures!![0])
                    } else {
                        showShareDialog()
                    }
                }
                return@setOnShareClick
            }
            setOnImageClick { r: PreviewImgModel ->
                PreviewPhotosActivityCreator.create()
                        .photos(r.list)
                        .index(r.index)
                        .name(r.name)
                        .avatarUrl(r.avatarUrl)
                        .content(r.content)
                        .start(context)
                return@setOnImageClick
            }
            setOnForwardPostClick { r: SquareModel ->
                PostDetailActivityCreator.create(r.form_post?.id.orEmpty(), r.form_post?.type.toString()).start(context)
                return@setOnForwardPostClick
            }
            setOnForwardUserClick { r: SquareModel ->
                HomepageActivityCreator.create(r.form_post?.user_id.orEmpty()).start(context)
                return@setOnForwardUserClick
            }
            // Runs behind the login check. A post with at least one comment opens its detail page,
            // and one with zero opens the comment composer. currentItem is set so that a later
            // comment bus event applies to this post.
            setOnCommentClick { r: SquareModel ->
                viewModel.loginAction {
                    currentItem = r
                    if (r.comment_count > 0) {
                        PostDetailActivityCreator.create(r.id, r.type.toString()).start(context)
                    } else {
                        CommentActivityCreator.create(r.id).start(context)
                    }
                }
                return@setOnCommentClick
            }
            setOnPraiseClick { r: SquareModel ->
                viewModel.loginAction {
                    // The praise service is started only for a post not yet praised, while
                    // viewModel.praise runs in both cases.
                    if (!r.has_praises) {
                        CommonServiceCreator.create(CommonService.PRAISE_POST).postId(r.id).start(context)
                    }
                    viewModel.praise(r)
                }
                return@setOnPraiseClick
            }
        }
    }

    /**
     * Built lazily on first use; it draws a header divider and insets each divider 10 dp on both
     * sides.
     */
    val decoration: LinearLayoutDecoration by lazy(object : () -> LinearLayoutDecoration {
        override fun invoke(): LinearLayoutDecoration = LinearLayoutDecoration.create({
            val ld = this
            ld.drawHeader = true
            ld.setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
            ld.marginLeft = AppContext.get().dp(10)
            ld.marginRight = AppContext.get().dp(10)
            return@create
        })
    })

    /**
     * Swipe refresh calls post() with no state, so it reloads from the start and reports through
     * the list's own state instead of the page view state.
     */
    val onSwipe = BindingFactory.Scroll.create {
        post().bindHost(this, it).withToast()
    }

    /**
     * Load-more passes the list's paging state, so the view model fetches the next page.
     */
    val onLoadMore = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        post(state).bindHost(this, view).withToast()
    }

    /**
     * 本条说说
     */
    var currentItem: SquareModel? = null

    override fun createBinding(): ViewDataBinding = FragPersonalPostBinding.inflate(layoutInflater).also {
        it.setFragment(this)
        it.setModel(viewModel)
    }

    /**
     * The first load is started before the observers and bus subscriptions are attached; a failure
     * shows through the page view state and a toast.
     */
    override fun flowOfSetup() {
        post().withViewState(this).withToast()
        netObserve()
        initBus()
    }

    /**
     * Retry repeats the same first load as setup.
     */
    override fun onRetryClick() {
        post().withViewState(this).withToast()
    }

    private fun post(state: LoadMore.State? = null): Binder<List<SquareModel>> {
        return viewModel.post(uid.orEmpty(), state)
    }

    /**
     * Date changes don't affect this list, so this RefreshAble hook does nothing.
     */
    override fun changeDate(year: Int, month: Int, day: Int, byDay: Boolean) {}

    override fun enableRefresh(enable: Boolean) {
        // Skips the set when the value already matches.
        if (enableRefresh.get() != enable) {
            enableRefresh.set(enable)
        }
    }

    private fun netObserve() {
        viewModel.apply {
            postData.observeValue(this@PersonalPostFrag) { posts ->
                posts.forEach {
                    // Every loaded post is tagged with the personal-info page type before the adapter shows it,
                    // so items render in this page's style.
                    it.pageType = ISquare.PAGE_TYPE_PERSONAL_INFO
                }
            }
            collectResult
                    .observeValue(this@PersonalPostFrag) {
                        // A successful collect flips the collected flag of whichever post is
                        // current when the result arrives. A failure leaves the flag unchanged and
                        // only shows a failure toast.
                        currentItem?.apply {
                            this.has_collection = !this.has_collection
                        }
                        this@PersonalPostFrag.toastWithStatus(R.string.collect_success)
                    }
            collectResult
                    .observeError(this@PersonalPostFrag) { this@PersonalPostFrag.toastWithStatus(R.string.collect_fail, false) }
            cancelResult
                    .observeValue(this@PersonalPostFrag) {
                        // Cancel mirrors collect: success flips the flag back, and failure only
                        // toasts.
                        currentItem?.apply {
                            this.has_collection = !this.has_collection
                        }
                        this@PersonalPostFrag.toastWithStatus(R.string.cancel_collect_success)
                    }
            cancelResult
                    .observeError(this@PersonalPostFrag) { this@PersonalPostFrag.toastWithStatus(R.string.cancel_collect_fail, false) }
            // Fires after the picture download started by the share click, which completes the
            // deferred path to the dialog.
            sharePath.observeValue(this@PersonalPostFrag) {
                showShareDialog()
            }
        }
    }

    private fun initBus() {
        // Events tagged 31 or 32 have their tag cast to CommentModel and handed to the view model
        // together with the current post.
        RxBus.instance.with(this)
                .take(31, 32)
                .subscribe { event ->
                    viewModel.onCommentEvent(event.tag as CommentModel, currentItem)
                }
        // An event tagged 7 reloads the whole list through the page view state.
        RxBus.instance.with(this)
                .take(7)
                .subscribe { _ ->
                    post().withViewState(this).withToast()
                }
    }

    private fun showShareDialog() {
        val builder = ShareDialogBuilder(requireContext()).also {
            // The dialog's collected state is set to true before the post's own has_collection is
            // copied into isCollected.
            it.collectedState.value = true
            currentItem?.apply {
                //分享弹框参数
                it.link = this.link
                it.title = this.title
                // Falls back to the title when the synopsis is empty.
                it.description = this.synopsis.ifEmpty { this.title }
                it.isCollected = this.has_collection
                // Stays empty until sharePath has emitted, as happens for a post shared without a
                // picture download.
                it.shareUid = viewModel.sharePath.value.orEmpty()
            }
            // The id is captured now, so collect and cancel act on this post even if currentItem
            // changes while the dialog is open. With no current post, the id is empty.
            val id = currentItem?.id.orEmpty()
            //收藏or取消
            it.dialogCallback = { value ->
                viewModel.loginAction {
                    // A true value from the dialog means collect and false means cancel; both run
                    // behind the login check with a loading indicator.
                    if (value) {
                        viewModel.collect(id).withLoading(this@PersonalPostFrag)
                    } else {
                        viewModel.cancelCollect(id).withLoading(this@PersonalPostFrag)
                    }
                }
            }
            //统计分享
            it.platformCallback = { state, platformName ->
                if (state) {
                    // The share is reported only when the platform callback's state is true.
                    CommonServiceCreator.create(CommonService.SHARE).postId(id)
                            .shareType("1")
                            .sharePlatform(platformName).start(it.context)
                }
            }
            //转发
            it.onForward = {
                currentItem?.apply {
                    // Reads currentItem when forward is tapped, not when the dialog was built.
                    val model = ForwardModel(AppConstants.isTypeTwo(this.type), this.user_id, this.id, "0", viewModel.shareLink(this), this.title, this.synopsis, this.nickname)
                    ForwardActivityCreator.create(model).start(requireContext())
                }
            }
            it.show()
        }
    }
}
