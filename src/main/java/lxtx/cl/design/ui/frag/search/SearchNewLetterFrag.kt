/*
 * A fragment that searches newsletters for its query argument and lists them, letting the user
 * open an item, vote good or bad on it, and share it. Every adapter callback first stores the
 * tapped item in currentItem and then asks the view model for data. The LiveData observers and the
 * bus subscriptions later apply their results to that same field. flowOfSetup sets the adapter
 * keyword, wires the observers and the bus, and then runs the first search. Retry, swipe and
 * load-more all rerun that search through searchNewsletter.
 */
package lxtx.cl.design.ui.frag.search

import android.Manifest
import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lib.jiguang.model.share.ShareType
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.SearchNewLetterFragBinding
import lxtx.cl.design.ui.activity.news.NewsletterDetailActivityCreator
import lxtx.cl.adapter.search.NewsletterAdapter
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.viewmodel.search.SearchNewsViewModel
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.view.scrollable.Scrollable

@Creator
class SearchNewLetterFrag : BaseFrag<SearchNewsViewModel>() {

    /**
     * The last item tapped in the adapter, which every async result handler reads. A reply that
     * arrives after a second tap is applied to the newer item. While this is null, the handlers do
     * nothing.
     */
    var currentItem: NewsletterModel? = null

    @Arg
    var query: String = ""

    val adapter: NewsletterAdapter by lazy {
        NewsletterAdapter()
            .apply {
                // The newsletter is loaded with a loading indicator tied to this fragment. The
                // newsletterLiveData observer registered in netObserve then opens the share dialog
                // for it.
                setOnItemClickListener {
                    currentItem = it
                    viewModel
                        .loadNewsletter(it.id)
                        .withLoading(this@SearchNewLetterFrag)
                        .withToast()
                }
                // The good and bad buttons only set currentItem and start the request. The vote
                // result is merged back by the goodBadData and goodBadListData observers.
                setGoodListener {
                    currentItem = it
                    viewModel
                        .loadGood(it.id)
                        .withToast()
                }
                setNegativeListener {
                    currentItem = it
                    viewModel
                        .loadBad(it.id)
                        .withToast()
                }
            }
    }

    /**
     * The spacing and the divider are both 7dp, the divider is inset 10dp from the left, and a
     * divider is also drawn after the last item.
     */
    val itemDecoration: LinearLayoutDecoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        marginLeft = DimensFactory.get().dp(10)
        drawFooter = true
    }

    override fun createBinding(): ViewDataBinding {
        return SearchNewLetterFragBinding
            .inflate(layoutInflater)
            .apply {
                setSearchFrag(this@SearchNewLetterFrag)
                setModel(viewModel)
            }
    }

    override fun flowOfSetup() {
        adapter.setKeyword(query)
        netObserve()
        bus()
        searchNewsletter()
            .withViewState(this)
    }

    override fun onRetryClick() {
        searchNewsletter()
            .withViewState(this)
    }

    /**
     * Bus events taken under 15 and 16 must carry a GoodBadModel tag, or the cast throws. The 15
     * events use copyGoodBad and the 16 events use assignGoodBad, as the two LiveData observers
     * do.
     */
    private fun bus() {
        RxBus.instance
            .with(this)
            .take(15)
            .subscribe {
                val model = it.tag as GoodBadModel
                currentItem?.also { curr ->
                    viewModel.copyGoodBad(curr, model)
                }
            }
        RxBus.instance
            .with(this)
            .take(16)
            .subscribe {
                val model = it.tag as GoodBadModel
                currentItem?.also { curr ->
                    viewModel.assignGoodBad(curr, model)
                }
            }
    }

    private fun netObserve() {
        // All three observers are bound to this fragment as lifecycle owner, so they stop with it.
        viewModel.newsletterLiveData
            .observe(this, NewsletterLinkClickListener())
        viewModel.goodBadData
            .observe(this) {
                currentItem?.also { curr ->
                    viewModel.copyGoodBad(curr, it)
                }
            }
        viewModel.goodBadListData
            .observe(this) {
                currentItem?.also { curr ->
                    viewModel.assignGoodBad(curr, it)
                }
            }
    }

    private inner class NewsletterLinkClickListener : (NewsletterModel) -> Unit {

        override fun invoke(model: NewsletterModel) {
            // The dialog shares the newsletter link as an image URL. Before the dialog gets
            // currentItem, the loaded content and a visible date are written onto that item.
            ShareDialogBuilder(requireNotNull(context)).apply {
                setLink(model.link)
                setShareType(ShareType.IMAGE_URL)
                checkBox.isChecked = true
                currentItem?.content = model.content
                setShowContent(true)
                currentItem?.dateVisible = true
                setModel(currentItem)
                setOnPermissionCallback(PermissionRequestCallback(this, model))
                secondaryCheckBox.isChecked = false
            }.show()
        }

        private inner class PermissionRequestCallback(
            private val dialog: ShareDialogBuilder,
            private val model: NewsletterModel
        ) : (Int) -> Unit {
            override fun invoke(permission: Int) {
                // Both storage permissions are checked with the permission_write message, and the
                // block hands the dialog's permission code back to it.
                this@SearchNewLetterFrag.checkActivityPermissionsWithMessageId(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    messageId = R.string.permission_write
                ) {
                    dialog.requestPermission(permission)
                }
            }
        }
    }

    val onItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        val id = viewModel.newsletterListData.getOrNull(position)?.id
        id?.let {
            NewsletterDetailActivityCreator
                .create(it, currentItem)
                .start(context)
        }
    }

    // Refresh reloads from the first page.
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { view: Scrollable<*> ->
        searchNewsletter()
            .withListState(this, view)
    }

    /**
     * The load-more state is passed on so that the view model can fetch the next page, with list
     * state bound to the same scrollable view.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        searchNewsletter(state)
            .withListState(this, view)
    }

    /**
     * A null state, which swipe and retry pass, starts the search over.
     */
    private fun searchNewsletter(state: LoadMore.State? = null): Binder<List<NewsletterModel>> {
        return viewModel.searchNewsletter(query, state)
    }

}
