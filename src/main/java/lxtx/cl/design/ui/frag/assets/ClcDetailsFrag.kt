/*
 * Shows a paged list of Record entries whose query is chosen by type, through
 * RecordFilterViewModel. The initial load, retry and date changes run the query from the start,
 * and load-more passes the scroll state through. Any of five observed sources that emits a
 * MutableList replaces viewModel.records. Tapping an item stores its parsed amount in revokeClc
 * and then loads a code. When codes emits, bus events 105 and 106 are sent, and 106 carries that
 * stored amount.
 */
package lxtx.cl.design.ui.frag.assets

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState as observeListViews
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.config.RxBus
import app.bindings.Binder
import inject.annotation.creator.Arg
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragClcDetailsBinding
import lxtx.cl.design.ui.adapter.me.UnlockRecordAdapter
import lxtx.cl.design.viewModel.assets.RecordFilterViewModel
import lxtx.cl.model.me.Record
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.trigger.BindTrigger
import vector.design.ui.delegate.LoadMore
import vector.design.ui.frag.FragEx
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory

class ClcDetailsFrag : FragEx<RecordFilterViewModel>(), RefreshAble {

    /**
     * Set from the fragment arguments and forwarded unchanged to every queryRecords call.
     */
    @Arg
    var type = 0

    /**
     * Written by the item click listener before loadCode runs, so trigger later sends the amount
     * of the tapped item.
     */
    var revokeClc: Float = 0F

    val onRefresh = BindingFactory.Scroll.create {  //列表下滑刷新
        getDetailsList()?.observeListViews(this, it)
    }

    /**
     * A null state runs a fresh query. Load-more passes its scroll state through.
     */
    private fun getDetailsList(state: LoadMore.State? = null): Binder<out List<Record>>? {
        return viewModel.queryRecords(type, state)
    }

    val onLoadMore = BindingFactory.Scroll.create { view, state ->  //列表滚动到底部加载
        getDetailsList(state)?.observeListViews(this, view)
    }

    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    // the first load waits for the type ClcDetailsActivity gives in its setup
    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun flowOfSetup() {
        getDetailsList()?.withViewState(this)
        viewModel.availableIntegrations.observe(this) {
            // Emissions that are not a MutableList are ignored, so the records shown before stay
            // unchanged.
            if (it is MutableList<*>) {
                viewModel.records.set(it)
            }
        }

        viewModel.financialIntegrations.observe(this) {
            if (it is MutableList<*>) {
                viewModel.records.set(it)
            }
        }
        viewModel.lockedIntegrations.observe(this) {
            if (it is MutableList<*>) {
                viewModel.records.set(it)
            }
        }
        viewModel.frozenIntegrations.observe(this) {
            if (it is MutableList<*>) {
                viewModel.records.set(it)
            }
        }
        viewModel.unlockRecords.observe(this) {
            if (it is MutableList<*>) {
                viewModel.records.set(it)
            }
        }
        // The emitted value is not read. Each emission sends 105 and then calls trigger.
        viewModel.codes.observe(this) {
            RxBus.instance.send(105)
            trigger()
        }
    }


    /*刷新最新数据*/
    override fun onRetryClick() {
        getDetailsList()?.withViewState(this)
    }

    /**
     * Sends 106 with the last stored revokeClc, then fires refreshTrigger with false.
     */
    fun trigger() {
        RxBus.instance.send(106, revokeClc)
        refreshTrigger.fire(false)
    }

    val adapter: UnlockRecordAdapter by lazy {
        UnlockRecordAdapter(this).apply {
            // For a description of "12.5CLC", the text before the first "CLC" is "12.5", which
            // gives 12.5f. A prefix that is not a number makes toFloat throw.
            this.clickListener = { it ->
                revokeClc = it.description().split("CLC")[0].toFloat()
                viewModel.loadCode(it.id).withLoading(this@ClcDetailsFrag).withToast()
            }
        }
    }

    override fun createBinding(): ViewDataBinding = FragClcDetailsBinding.inflate(layoutInflater).apply {
        fragment = this@ClcDetailsFrag
        viewModel = this@ClcDetailsFrag.viewModel
    }


    override fun enableRefresh(enable: Boolean) {  //设置下拉刷新
        viewModel.loading.set(enable)
    }

    /**
     * The date is updated first, so the query that follows uses it.
     */
    override fun changeDate(year: Int, month: Int, day: Int, byDay: Boolean) {  //更改日期
        viewModel.updateDate(year, month, day, byDay)
        getDetailsList()?.withViewState(this)
    }


    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(5)
        setDividerColorRes(R.color.color_f2f3f4)
    }
}
