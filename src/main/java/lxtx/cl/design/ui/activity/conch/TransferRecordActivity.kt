/*
 * Shows the user's transfer history as a paged list. The first load and every retry call
 * `getRecords` with no paging state and bind it to the screen's view state. Later pages come
 * through `onLoadMore`, which passes the list's load-more state and binds the result to the
 * scrolling list. A toast is attached in all three cases.
 */
package lxtx.cl.design.ui.activity.conch

import androidx.databinding.ViewDataBinding

import app.ui.binder.withViewState
import app.ui.binder.withListState as observeListViews

import app.bindings.Binder

import inject.annotation.creator.Creator

import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration

import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityTransferRecordBinding
import lxtx.cl.design.ui.adapter.conch.ConchRecordAdapter
import lxtx.cl.viewmodel.conch.TransferHistoryViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import lxtx.cl.model.conch.TransferRecord

import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.util.ResourceHelper

@Creator
class TransferRecordActivity : BaseActivity<TransferHistoryViewModel>() {

    val adapter: ConchRecordAdapter by lazy {  ConchRecordAdapter(this)  }

    /**
     * Divider drawing uses a 6dp offset and 10dp side margins, with `drawFooter` set to true.
     */
    val decoration: LinearLayoutDecoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(ResourceHelper.getColor(R.color.color_f2f3f4))
            offset = DimensFactory.get().dp(6)
            marginLeft = DimensFactory.get().dp(10)
            marginRight = DimensFactory.get().dp(10)
            drawFooter = true
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityTransferRecordBinding.inflate(layoutInflater).apply {
            activity = this@TransferRecordActivity
            viewModel = this@TransferRecordActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setText(ResourceHelper.getString(R.string.conch_transfer_record)) }
        navBar.addBackBlackIcon(this)
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        getRecords().withViewState(this).withToast()
    }

    /**
     * A null state asks for the first page; a non-null `LoadMore.State` lets `fetchRecords`
     * continue from the list's current page.
     */
    private fun getRecords(state: LoadMore.State? = null): Binder<List<TransferRecord>> {
        return viewModel.fetchRecords(state)
    }

    /**
     * The scroll callback hands over the list's load-more state, so the request and the list's
     * loading footer are bound to one `Binder`.
     */
    val onLoadMore = BindingFactory.Scroll.create { scrollable, loadMoreState ->
        //使用该方法把业务请求和列表的LoadMore合并一起
        getRecords(loadMoreState).observeListViews(this, scrollable).withToast()
    }

    /**
     * A retry repeats the first-page load with full view-state handling, as in `flowOfSetup`.
     */
    override fun onRetryClick() {
        getRecords().withViewState(this).withToast()
    }
}
