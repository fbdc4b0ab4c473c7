/*
 * Shows a paged list of unlock records and lets the user lock one from it. Setup, retry, swipe and
 * load-more all load through unlockRecord, which asks the repository for the page that page.change
 * returns for the given load-more state. A lock started from the adapter updates the repository's
 * lock state, which flowOfData watches to fire the refresh trigger and send 105 over RxBus.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState as bindHost
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.bindings.Binder
import eth.model.live.NLive
import eth.model.live.NLiveList
import app.config.RxBus
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragUnlockBinding
import lxtx.cl.repo.LockRecordRepo
import lxtx.cl.design.ui.adapter.me.UnlockRecordAdapter
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.me.Record
import lxtx.cl.model.me.UnLockRecordModel
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.trigger.BindTrigger
import vector.trigger.typed.BooleanPairTrigger
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.view.scrollable.Scrollable

class UnLockFrag : SimpleFragEx() {

    private val page: Page = Page()
    private val recordRepo = LockRecordRepo()
    private var currentModel: Record? = null
    val unlockRecords: NLiveList<UnLockRecordModel> = recordRepo.unlockRecords
    private val revokeUnlock: NLive<Code> = recordRepo.lockState
    val refreshTrigger: BooleanPairTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    override fun onRetryClick() {
        unlockRecord().withViewState(this).withToast()
    }

    override fun flowOfSetup() {
        unlockRecord().withViewState(this).withToast()
    }

    override fun flowOfData() {
        // Runs for each value the repository publishes on lockState after a lock call.
        revokeUnlock.observeValue(this) {
            refreshTrigger.fire(false)
            RxBus.instance.send(105)
        }
    }

    val adapter = UnlockRecordAdapter(this).apply {
        // Keeps the clicked record, then locks it by id, with the fragment's loading indicator
        // shown and any message toasted.
        clickListener = {
            currentModel = it
            recordRepo.lock(it.id).withLoading(this@UnLockFrag).withToast()
        }
    }

    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        marginLeft = DimensFactory.get().dp(10)
        marginRight = DimensFactory.get().dp(10)
    }

    override fun createBinding(): ViewDataBinding {
        return FragUnlockBinding.inflate(layoutInflater).apply { presenter = this@UnLockFrag }
    }

    /**
     * Pull-to-refresh passes no load-more state, the same as setup and retry.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { view: Scrollable<*> ->
        unlockRecord().bindHost(this, view)
    }
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        unlockRecord(state).bindHost(this, view).withToast()
    }

    /**
     * A null state comes from setup, retry and swipe; only load-more passes a state into
     * page.change.
     */
    private fun unlockRecord(state: LoadMore.State? = null): Binder<List<UnLockRecordModel>> {
        return recordRepo.loadUnLockRecords(page.change(state))
    }
}
