/*
 * Shows a list of integration records whose kind is picked by the isLock argument. Setup tags the
 * adapter with a type code, then runs the first fetch through the view-state binder. Retry repeats
 * that fetch. Swipe refresh and load-more call the same view-model query but bind results to the
 * list host.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import app.ui.binder.withListState as bindHost
import app.ui.binder.withViewState as flowWithState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.IntegrationDetailLockFragBinding as FragIntegrationDetailLockBinding
import lxtx.cl.design.ui.adapter.me.IntegrationDetailAdapter
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel
import lxtx.cl.model.me.Integration
import lxtx.cl.util.withToast
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory

@Creator
class IntegrationDetailLockFrag : BaseFrag<IntegrationDetailViewModel>() {

    /**
     * 锁定积分
     */
    @Arg
    var isLock = false

    val adapter = IntegrationDetailAdapter()

    /**
     * The layout gets this fragment as lockFrag, so it can read the public adapter, decoration and
     * listeners below.
     */
    override fun createBinding(): ViewDataBinding =
        FragIntegrationDetailLockBinding.inflate(layoutInflater).also {
            it.lockFrag = this
            it.model = viewModel
        }

    /**
     * setType runs before the fetch. isLock true maps to type 1 and false to type 2.
     */
    override fun flowOfSetup() {
        //设置用户积分查询类型
        adapter.setType(if (isLock) 1 else 2)
        //查询用户积分
        integrationDetail()
            .flowWithState(this)
            .withToast()
    }

    override fun onRetryClick() {
        //重新查询用户积分
        integrationDetail()
            .flowWithState(this)
            .withToast()
    }


    /**
     * Setup, retry and swipe pass no state (null). Only load-more forwards its paging state.
     */
    private fun integrationDetail(state: LoadMore.State? = null): Binder<List<Integration>> =
        viewModel.fetchIntegrationList(isLock, state)


    //列表分割线
    val decoration = LinearLayoutDecoration.create {
        // Gives 5dp spacing; header and footer also get dividers.
        offset = DimensFactory.get().dp(5)
        drawHeader = true
        drawFooter = true
        setDividerColorRes(R.color.color_f9f9f9)
    }

    //下拉刷新
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { scrollable ->
        integrationDetail().bindHost(this, scrollable).withToast()
    }


    //加载更多
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        integrationDetail(state).bindHost(this, view).withToast()
    }
}
