/*
 * Shows a paged list of system messages whose layout binding gets this activity and its view
 * model, so the list uses the adapter, divider and handlers declared here. Setup registers result
 * observers, subscribes to the bus, then runs the first load with full-screen state handling;
 * retry repeats that load. Refresh and load-more call the same loader and pass the scrollable, and
 * load-more also passes the paging state. Long-pressing an item offers delete, which stores it as
 * selected and calls loadCode; a successful codes value then removes it.
 */
package lxtx.cl.design.ui.activity.message

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState as observeListViews
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.SystemMessagesBinding as ActivitySystemMessagesBinding
import lxtx.cl.adapter.SystemMessageAdapter as SystemMessagesAdapter
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.design.viewModel.message.SystemMessageViewModel as SystemMessagesViewModel
import app.config.RxBus
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.util.ResourceHelper
import vector.view.scrollable.Scrollable

/**
 * 消息列表
 */
@Creator
class SystemMessagesActivity : BaseActivity<SystemMessagesViewModel>() {
    /**消息列表适配器*/
    val adapter by lazy { SystemMessagesAdapter() }
    /**列表分割线*/
    val itemDecoration = LinearLayoutDecoration.create {
        setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
        // Divider is 1dp thick, drawn in the f9f9f9 colour resource.
        offset = DimensFactory.get().dp(1)
        // Divider starts 11dp from the left edge.
        marginLeft = DimensFactory.get().dp(11)
    }
    /**消息列表项点击事件*/
    val onItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        viewModel.messages.get()?.get(position)?.let { message ->
            SystemMessagesDetailActivityCreator
                .create(message.id)
                .title(message.title)
                .content(message.content)
                .start(this)
        }
    }
    /**消息列表项长按事件*/
    val onItemLongClick = BindingFactory.ItemLongClick.create { _, position ->
        BottomDialog.create(
            this, arrayListOf(ResourceHelper.getString(R.string.delete))
        ) {
            onItemClick {
                viewModel.run {
                    // Stores the pressed message so the codes observer can remove this same item
                    // after the call succeeds.
                    setSelected(messages.get()?.get(position))
                    // Nothing is sent when the message or its id is null; this@ is needed because
                    // inside run, this is the view model.
                    getSelected()?.id?.let { loadCode(it).withLoading(this@SystemMessagesActivity) }
                }
            }
        }.show()
        // True reports the long press as handled.
        true
    }

    /**请求数据*/
    private fun getSystemMessage(state: LoadMore.State? = null) = viewModel.loadMessages(state)

    override fun flowOfSetup() {
        // Observers are attached before the first request so its result and errors are not missed.
        netObserve()
        RxBus.instance.with(this)
            .take(25)
            .subscribe {
                viewModel.selectMessage(it.tag as String)
            }
        getSystemMessage().withViewState(this)
    }

    /**下拉事件*/
    val onSwipe = BindingFactory.Scroll.create { it: Scrollable<*> -> getSystemMessage().observeListViews(this, it) }

    /**上啦加载*/
    val onLoadMore = BindingFactory.Scroll.create { it: Scrollable<*>, state: LoadMore.State ->
        getSystemMessage(state).observeListViews(this, it)
    }

    /**监听网络结果*/
    private fun netObserve() {
        viewModel.messages.observeError(this) {
            viewModel.toast(it)
        }
        viewModel.codes.observeValue(this) {
            // Relies on setSelected having run in the long-press handler before loadCode.
            viewModel.removeSelected()
        }
        viewModel.codes.observeError(this) {
            viewModel.toast(it)
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivitySystemMessagesBinding.inflate(layoutInflater).also {
            // Exposes this activity's public fields and handlers to the layout expressions.
            it.setActivity(this)
            it.setViewModel(viewModel)
        }
    }

    /**重试点击事件*/
    override fun onRetryClick() {
        // Same load as the first one in flowOfSetup, so a retry shows the full-screen view state
        // again.
        getSystemMessage().withViewState(this)
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setTextRes(R.string.system_messages)
            boldText = true
        }
        //设置导航栏 背景色(白色)
        navBar.setBackgroundColor(Color.WHITE)
        //设置导航栏 分割线
        navBar.setDividerEnable(true)
    }
}
