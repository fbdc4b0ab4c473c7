/*
 * A fragment that shows a paged list of featured recommendations and a share dialog for the item
 * picked by its "more" action. Tapping "more" stores the tapped model in `item` and asks the view
 * model to download its cover. The next `sharePath` emission then builds the dialog from that
 * stored model. Collect and cancel-collect results flip `has_collection` on the same stored model.
 * `item` is shared mutable state, so observers and dialog callbacks act on whichever item was
 * tapped last. The first load, retry, swipe and load-more all go through `recommend`.
 */
package lxtx.cl.design.ui.frag.featured

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.FeaturedRecommendBinding
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.bidding.BiddingActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.ForwardActivityCreator
import lxtx.cl.design.ui.adapter.featured.FeaturedRecommendAdapter
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.viewmodel.featured.FeaturedRecommendViewModel
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.model.cl.ForwardModel
import lxtx.cl.model.featured.FeaturedRecommendModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.withToast
import vector.AppState.appContext
import vector.callback.BindingFactory
import vector.trigger.BindTrigger
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory

class FeaturedRecommendFrag : BaseFrag<FeaturedRecommendViewModel>() {

    /**
     * Each callback that stores `item` does so before starting its action, so the observers and
     * the dialog that later read `item` see the tapped model.
     */
    val adapter by lazy {
        FeaturedRecommendAdapter().apply {
            onClickAvatar = {
                HomepageActivityCreator.create(it.user_id).start(context)
            }
            onClickMore = {
                item = it
                viewModel.downloadAsFileByUrl(it.cover_map)
            }
            onClickBidding = {
                item = it
                CommonWebActivityCreator.create(
                    7,
                    AppConstants.biddingRulesUrl + "?showbtn=true"
                ).start(appContext)
            }
        }
    }

    /**
     * Stays null until a "more" or bidding tap; observers and the dialog use `?.` on it, so they
     * do nothing while it is null.
     */
    var item: FeaturedRecommendModel? = null

    /**
     * Draws a divider with a 5dp offset and a 10dp left margin, including after the last row.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(5)
        setDividerColorRes(R.color.color_f3f4f5)
        drawFooter = true
        marginLeft = DimensFactory.get().dp(10)
    }

    /**
     * Swipe calls recommend with no state, while load-more passes its state through.
     */
    val onSwipe = BindingFactory.Scroll.create { recommend().withListState(this, it).withToast() }

    val onLoadMore = BindingFactory.Scroll.create { view, state -> recommend(state).withListState(this, view).withToast() }

    /**
     * Fired with `false` from the bus subscription in `flowOfSetup`.
     */
    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    /**
     * Setup, retry and swipe call this with the default null state; only load-more supplies one.
     */
    private fun recommend(state: LoadMore.State? = null) = viewModel.recommend(state)

    private fun initObserver() {
        // Opens the dialog only when an item is stored; `may_bidding == 2` decides whether the
        // bidding entry is added.
        viewModel.sharePath.observe(this) {
            item?.let { model -> showShareDialog(model.may_bidding == 2) }
        }
        // The toggle turns null or false into true and true into false; the cancel observer below
        // uses the same toggle.
        viewModel.collectPostNLive.observeValue(this) { item?.has_collection = item?.has_collection != true; toastWithStatus(R.string.collect_success) }
        viewModel.collectPostNLive.observeError(this) { toastWithStatus(R.string.collect_fail, false) }
        viewModel.cancelCollectPostNLive.observeValue(this) { item?.has_collection = item?.has_collection != true; toastWithStatus(R.string.cancel_collect_success) }
        viewModel.cancelCollectPostNLive.observeError(this) { toastWithStatus(R.string.cancel_collect_fail, false) }
    }

    override fun createBinding(): ViewDataBinding = FeaturedRecommendBinding.inflate(layoutInflater).apply {
        setFragment(this@FeaturedRecommendFrag)
        setViewModel(this@FeaturedRecommendFrag.viewModel)
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    /**
     * The first load binds to the whole-page view state, while swipe and load-more bind to list
     * state.
     */
    override fun flowOfSetup() {
        recommend().withViewState(this).withToast()

        initObserver()

        // Refresh the list on bus event 68
        RxBus.instance.with(this).take(68).subscribe {
            refreshTrigger.fire(false)
        }
    }

    /**
     * Repeats the setup load, so a retry shows the same page-level loading and error states.
     */
    override fun onRetryClick() {
        recommend().withViewState(this).withToast()
    }

    private fun showShareDialog(bidding: Boolean) {
        val shareDialog = ShareDialogBuilder(requireContext()).apply {
            // Marks the dialog as loading before its content is filled in.
            loadingState.value = true
            item?.also { item ->
                setLink(item.link)
                setTitle(item.title)
                // An empty synopsis falls back to the title.
                setContent(item.synopsis.ifEmpty { item.title })
                setHasCollection(item.has_collection)
                // Reads the same `sharePath` value that triggered the dialog; with no value it
                // passes an empty string.
                setShareUrl(viewModel.sharePath.value ?: "")
            }
            // The id is captured once, so the collect and share callbacks keep using this dialog's
            // item. Forward and bidding instead read `item` when tapped.
            val id = item?.id ?: ""
            setOnShareResult {
                // The boolean passed to `isLogin`'s callback picks `cancelCollectPost` when true
                // and `collectPost` otherwise; both show loading on this fragment.
                viewModel.isLogin.invoke {
                    if (it) {
                        viewModel.cancelCollectPost(id).withLoading(this@FeaturedRecommendFrag)
                    } else {
                        viewModel.collectPost(id).withLoading(this@FeaturedRecommendFrag)
                    }
                }
            }
            setOnShareCallback { shared, platformName ->
                if (shared) {
                    // Reports only shares that succeeded, sending share type "2" and the platform
                    // name.
                    CommonServiceCreator.create(CommonService.SHARE)
                        .postId(id)
                        .shareType("2")
                        .sharePlatform(platformName)
                        .start(this.context)
                }
            }
            setOnForward {
                item?.run {
                    ForwardActivityCreator.create(
                        ForwardModel(
                            AppConstants.isTypeTwo(type),
                            user_id,
                            this.id,
                            "0",
                            cover_map,
                            title,
                            synopsis,
                            nickname
                        )
                    )
                        .start(requireContext())
                }
            }
            // The bidding entry is registered only for items whose `may_bidding` equals 2.
            if (bidding) {
                setOnBidding {
                    item?.run {
                        // The bidding screen receives an article that carries only the id and
                        // title.
                        val article = LongArticle()
                        article.id = this.id
                        article.title = title
                        BiddingActivityCreator.create()
                            .chooseArticle(article)
                            .start(requireContext())
                    }
                }
            }
        }

        shareDialog.show()
    }

}
