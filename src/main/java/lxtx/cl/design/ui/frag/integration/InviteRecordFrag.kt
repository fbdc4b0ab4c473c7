/*
 * Fragment that shows a list of invite records from InviteViewModel. The first load and retry bind
 * the request to the page's view state, while swipe refresh and load-more bind it to the list
 * state of the scrolling view. Every path goes through getInviteRecords, which forwards an
 * optional LoadMore.State to the view model.
 */
package lxtx.cl.design.ui.frag.integration

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lxtx.cl.binding2.FragInviteRecordBinding
import lxtx.cl.adapter.integration.InviteRecordAdapter
import lxtx.cl.viewmodel.integration.InviteViewModel
import lxtx.cl.model.integration.InviteRecord
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.view.scrollable.Scrollable

class InviteRecordFrag : BaseFrag<InviteViewModel>() {

    val adapter by lazy { InviteRecordAdapter() }

    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { it: Scrollable<*> ->
        getInviteRecords().withListState(this, it)
    }

    /**
     * Unlike the swipe handler, this passes the load-more state through, so the view model
     * receives the paging state for this request.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view: Scrollable<*>, state: LoadMore.State ->
        getInviteRecords(state).withListState(this, view)
    }

    override fun createBinding(): ViewDataBinding {
        val binding = FragInviteRecordBinding.inflate(layoutInflater)
        binding.fragment = this
        binding.model = viewModel
        return binding
    }

    override fun flowOfSetup() {
        getInviteRecords().withViewState(this)
    }

    override fun onRetryClick() {
        getInviteRecords().withViewState(this)
    }

    /**
     * The state defaults to null, which is the value used by setup, retry and swipe.
     */
    private fun getInviteRecords(state: LoadMore.State? = null): Binder<List<InviteRecord>> =
        viewModel.getInviteRecord(state)

}
