/*
 * Shows a paged newsletter list for an optional coin name, backed by NewsletterGoodBadViewModel.
 * Every click handler first records the touched model in currentItem and then starts a view-model
 * load. The observers in netObserve and the bus subscriptions later apply their results to
 * whatever item is recorded at that moment. flowOfSetup registers the observers before the first
 * load. Swipe, load-more and retry all reuse the same newsletter loader.
 */
package lxtx.cl.design.ui.frag.news

import android.view.View
import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState as observeListViews
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.jiguang.model.share.ShareType
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.NewsletterFragBinding
import lxtx.cl.design.ui.activity.news.NewsletterDetailActivityCreator
import lxtx.cl.home.adapter.newsletter.NewsletterAdapter
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.design.ui.frag.assets.RefreshAble
import lxtx.cl.design.viewModel.news.NewsletterGoodBadViewModel
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import lxtx.cl.util.toast
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.trigger.BindTrigger
import vector.trigger.typed.BooleanPairTrigger
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.ext.inflate

@Suppress("MemberVisibilityCanBePrivate", "unused")
@Creator
class NewsletterFrag : BaseFrag<NewsletterGoodBadViewModel>(), RefreshAble {
    /**
     * Forwarded unchanged, including null, to every loadNewsletters call.
     */
    @Arg(true)
    var coinName: String? = null

    /**
     * Shared state between clicks and asynchronous results. Each observer and bus handler does
     * nothing while it is null, and a newer click replaces it before an older load returns.
     */
    var currentItem: NewsletterModel? = null

    val header: View by lazy {
        inflate(R.layout.layout_item_newsletter_head)
    }
    /**
     * Item click loads the full newsletter with a loading indicator and error toast. Long click
     * loads a single good/bad item, and more-click loads the good/bad list.
     */
    val adapter: NewsletterAdapter by lazy {
        NewsletterAdapter().apply {
            setOnItemClick { model ->
                currentItem = model
                viewModel.loadNewsletterById(model.id).withLoading(this@NewsletterFrag).withToast()
            }
            setOnLongClick { model ->
                currentItem = model
                viewModel.loadGoodBadItem(model.id)
            }
            setMoreClick { model ->
                currentItem = model
                viewModel.loadGoodBad(model.id)
            }
        }
    }

    /**
     * Ends the pull-to-refresh spinner when bus event 70 fires it with false.
     */
    val refreshTrigger: BooleanPairTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    /**
     * Reloads without a paging state and binds the list state to the scrolled view.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create {
        newsletter().observeListViews(this@NewsletterFrag, it)
    }

    /**
     * Passes the current LoadMore.State so the loader can fetch the following page.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        newsletter(state).observeListViews(this@NewsletterFrag, view)
    }

    /**
     * A null newsletters list makes the click a no-op. Otherwise the model at the position is
     * recorded and sent, with its id, to the detail activity.
     */
    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        viewModel.newsletters.get()
                ?.get(position)
                ?.let { model ->
                    val id = model.id
                    currentItem = model
                    NewsletterDetailActivityCreator.create(id, currentItem).start(context)
                }
    }

    private fun bus() {
        // events 15 and 16 carry a GoodBadModel for the current item
        RxBus.instance.with(this).take(15).subscribe {
            // The event tag must be a GoodBadModel, or the cast throws.
            val model = it.tag as GoodBadModel
            currentItem?.let { item -> viewModel.updateGoodBad(item, model) }
        }

        RxBus.instance.with(this).take(16).subscribe {
            val model = it.tag as GoodBadModel
            currentItem?.let { item -> viewModel.assignGoodBad(item, model) }
        }

        // event 70 stops the list refresh
        RxBus.instance.with(this).take(70).subscribe {
            refreshTrigger.fire(false)
        }
    }

    private fun netObserve() {
        // Load errors for the list, good/bad list and good/bad items are all shown as toasts
        // through the view model.
        viewModel.newsletters.observeError(this) {
            viewModel.toast(it)
        }

        // Results merge the same way as bus events 15 and 16: list results go through
        // updateGoodBad, item results through assignGoodBad.
        viewModel.goodBadList.observeValue(this) { m ->
            currentItem?.let { viewModel.updateGoodBad(it, m) }
        }
        viewModel.goodBadList.observeError(this) {
            viewModel.toast(it)
        }

        viewModel.goodBadItems.observeValue(this) { m ->
            currentItem?.let { viewModel.assignGoodBad(it, m) }
        }
        viewModel.goodBadItems.observeError(this) {
            viewModel.toast(it)
        }

        // Mutates currentItem, copying the loaded content and enabling its date, before handing it
        // to the share dialog.
        viewModel.newsletterItems.observeValue(this) { item ->
            ShareDialogBuilder(requireNotNull(context)).apply {
                link = item.link
                type = ShareType.IMAGE_URL
                progressVisible.set(true)
                saveEnabled = true
                currentItem?.content = item.content
                currentItem?.dateVisible = true
                setNewsletter(currentItem)

                // save(index) runs only from the permission callback, after both storage
                // permissions are checked.
                onSave { index ->
                    this@NewsletterFrag.checkActivityPermissionsWithMessageId(
                            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                            R.string.permission_write
                    ) {
                        save(index)
                    }
                }
            }.show()
        }
    }

    /**
     * The layout receives this fragment and the view model, so it can bind refreshTrigger,
     * onSwipe, onLoadMore and itemClick.
     */
    override fun createBinding(): ViewDataBinding = NewsletterFragBinding.inflate(layoutInflater).apply {
        setNewsletterFrag(this@NewsletterFrag)
        setPresenter(viewModel)
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    /**
     * Observers come first so an error from the initial load is already toasted. Bus subscriptions
     * follow.
     */
    override fun flowOfSetup() {
        netObserve()
        newsletter().withViewState(this)
        bus()
    }

    /**
     * Repeats the initial unpaged load with view-state handling.
     */
    override fun onRetryClick() {
        newsletter().withViewState(this)
    }

    private fun newsletter(state: LoadMore.State? = null): Binder<List<NewsletterModel>> =
            viewModel.loadNewsletters(coinName, state)

    /**
     * Intentionally empty, because this list ignores date changes.
     */
    override fun changeDate(year: Int, month: Int, day: Int, byDay: Boolean) {}

    /**
     * Writes loading only when the value differs, so repeated calls with the same flag cause no
     * extra set.
     */
    override fun enableRefresh(enable: Boolean) {
        if (viewModel.loading.get() != enable) {
            viewModel.loading.set(enable)
        }
    }
}
