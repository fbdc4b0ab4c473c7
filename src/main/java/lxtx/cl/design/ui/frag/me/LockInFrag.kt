/*
 * Shows a paged list of lock records from LockRecordRepo, with the fragment bound into its layout
 * so the layout can read the list, adapter, decoration and the load-more and swipe callbacks. The
 * first load and retry go through queryLockRecords with withViewState and withToast. Scrolling to
 * load more and swiping go through the same query with withListState. Every path shares one Page
 * object, and page.change is given either the load-more state or null.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import app.bindings.Binder
import eth.model.live.NLiveList
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.LockInFragBinding
import lxtx.cl.repo.LockRecordRepo
import lxtx.cl.design.ui.adapter.me.LockInAdapter
import lxtx.cl.model.Page
import lxtx.cl.model.me.LockRecordModel
import lxtx.cl.util.withToast
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.AppContext

class LockInFrag : SimpleFragEx() {

    override fun createBinding(): ViewDataBinding = LockInFragBinding.inflate(layoutInflater).also {
        it.fragment = this
    }

    override fun flowOfSetup() {
        queryLockRecords().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        queryLockRecords().withViewState(this).withToast()
    }

    /**
     * This single Page is shared by the setup, retry, load-more and swipe paths, so each query
     * passes its state through the same instance.
     */
    private val page = Page()
    private val recordRepo = LockRecordRepo()

    /**
     * Holds the same list object that the repository exposes, read once when the fragment is
     * built.
     */
    val lockRecords: NLiveList<LockRecordModel> = recordRepo.lockRecords
    val adapter = LockInAdapter(this)
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        queryLockRecords(state).withListState(this, view).withToast()
    }

    /**
     * State defaults to null for setup, retry and swipe; only the load-more callback passes a
     * LoadMore.State.
     */
    private fun queryLockRecords(
        state: LoadMore.State? = null
    ): Binder<List<LockRecordModel>> = recordRepo.loadLockRecords(page.change(state))


    /** Decoration */
    val decoration = LinearLayoutDecoration.create {
        // Pixel sizes are worked out once, through the application context, when the fragment is
        // built.
        offset = AppContext.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        drawFooter = true
        marginLeft = AppContext.get().dp(10)
        marginRight = AppContext.get().dp(10)
    }

    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { view ->
        queryLockRecords().withListState(this, view)
    }

}
