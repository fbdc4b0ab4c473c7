/*
 * Lists one user's articles and handles the card actions on them. The adapter's comment, like and
 * share taps go through the view model. Comment and share remember the card in currentItem, which
 * the collect answers and the share dialog later read. A share first downloads the post's picture,
 * and the dialog opens only when sharePath changes, so it shows once the picture is in. The first
 * load and retry drive the page state, while swipe and load-more drive the list's own state.
 */
package lxtx.cl.design.ui.frag.personal

import androidx.databinding.ViewDataBinding
import app.profile.edit.PersonalArticleViewModel
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import live.LiveBool
import lxtx.cl.app.R
import lxtx.cl.binding2.PersonalArticleFragBinding
import lxtx.cl.design.ui.activity.post.CommentActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.square.SquareAdapter
import lxtx.cl.design.ui.frag.assets.RefreshAble
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.SquareModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.util.getColor

/**
 * A user's articles, a tab of their homepage.
 */
@Creator
class PersonalArticleFrag : BaseFrag<PersonalArticleViewModel>(), RefreshAble {

    @Arg
    var uid: String? = null

    val enableRefresh = LiveBool(true)

    /** The article a card action was last taken on. */
    var currentItem: SquareModel? = null

    val adapter by lazy {
        SquareAdapter().apply {
            setOnCommentClick { post ->
                viewModel.loginAction {
                    currentItem = post
                    // A post with comments opens its detail; a post with none opens the comment
                    // screen directly.
                    if (post.comment_count > 0) PostDetailActivityCreator.create(post.id, post.type.toString()).start(context)
                    else CommentActivityCreator.create(post.id).start(context)
                }
            }
            setOnPraiseClick { post ->
                viewModel.loginAction {
                    // The service reports the like only when it is new; praise then marks it
                    // locally and does nothing on a post already liked.
                    if (!post.has_praises) CommonServiceCreator.create(CommonService.PRAISE_POST).postId(post.id).start(context)
                    viewModel.praise(post)
                }
            }
            setOnShareClick { post ->
                currentItem = post
                viewModel.loadShareInfo(post)
            }
        }
    }

    /**
     * Also draws a divider above the first row, inset 10 dp from both sides.
     */
    val decoration = LinearLayoutDecoration.create {
        drawHeader = true
        setDividerColor(R.color.color_f9f9f9.getColor())
        marginLeft = DimensFactory.get().dp(10)
        marginRight = DimensFactory.get().dp(10)
    }

    /**
     * Passes the list's load-more state to the fetch; onSwipe below passes none.
     */
    val onLoadMore = BindingFactory.Scroll.create { view, state -> article(state).withListState(this, view).withToast() }

    val onSwipe = BindingFactory.Scroll.create { article().withListState(this, it).withToast() }

    override fun createBinding(): ViewDataBinding = PersonalArticleFragBinding.inflate(layoutInflater).apply {
        setArticleFrag(this@PersonalArticleFrag)
        setModel(viewModel)
    }

    override fun flowOfSetup() {
        // Marks every article of each page with the personal-info page type.
        viewModel.articleData.observeValue(this) { articles ->
            articles.forEach { it.pageType = ISquare.PAGE_TYPE_PERSONAL_INFO }
        }
        viewModel.collectResult.observeValue(this) {
            // The answer carries no post, so the card remembered in currentItem is the one whose
            // flag flips.
            currentItem?.let { it.has_collection = !it.has_collection }
            toastWithStatus(R.string.collect_success)
        }
        // A failed collect changes nothing and only toasts.
        viewModel.collectResult.observeError(this) { toastWithStatus(R.string.collect_fail, false) }
        viewModel.cancelResult.observeValue(this) {
            currentItem?.let { it.has_collection = !it.has_collection }
            toastWithStatus(R.string.cancel_collect_success)
        }
        viewModel.cancelResult.observeError(this) { toastWithStatus(R.string.cancel_collect_fail, false) }
        viewModel.sharePath.observeValue(this) { showShareDialog() }
        article().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        article().withViewState(this).withToast()
    }

    /**
     * A missing uid is sent as an empty string.
     */
    private fun article(state: LoadMore.State? = null) = viewModel.post(uid.orEmpty(), state)

    private fun showShareDialog() {
        // Without a remembered card there is no dialog.
        val post = currentItem ?: return
        ShareDialogBuilder(requireContext()).also {
            it.collectedState.value = true
            it.link = post.link
            it.title = post.title
            // An article without a synopsis is described by its title.
            it.description = post.synopsis.ifEmpty { post.title }
            it.isCollected = post.has_collection
            // The downloaded picture's path, empty if none has arrived.
            it.shareUid = viewModel.sharePath.value.orEmpty()
            it.dialogCallback = { collect ->
                viewModel.loginAction {
                    // true collects and false cancels; both need a log-in and show a loading sign
                    // while they run.
                    if (collect) viewModel.collect(post.id).withLoading(this)
                    else viewModel.cancelCollect(post.id).withLoading(this)
                }
            }
            it.platformCallback = { shared, platformName ->
                if (shared) {
                    // Reported only for a share that went through, as share type "2" with the
                    // platform's name.
                    CommonServiceCreator.create(CommonService.SHARE).postId(post.id).shareType("2").sharePlatform(platformName).start(context)
                }
            }
            it.show()
        }
    }

    override fun enableRefresh(enable: Boolean) {
        // Writes only on a change, so observers hear no repeat.
        if (enableRefresh.get() != enable) enableRefresh.set(enable)
    }

    /**
     * Dates play no part in this list, so the call does nothing.
     */
    override fun changeDate(year: Int, month: Int, day: Int, byDay: Boolean) {}
}
