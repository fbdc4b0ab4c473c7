/*
 * Shows the list of FanModel entries a user follows. When uId is empty it loads the signed-in
 * user's list; otherwise it loads the list for uId. flowOfSetup registers the observers, loads the
 * first page, installs the follow-toggle callback and subscribes to the bus, in that order.
 * currentItem is the shared state: the toggle callback or an item click sets it, and the live-data
 * observers and bus events then update its hasMutual. Each loaded list is copied into
 * otherAttentionNLive, which itemClick reads by position.
 */
package lxtx.cl.design.ui.activity.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityAttentionBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.me.AttentionAdapter
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.design.viewModel.me.AttentionViewModel
import lxtx.cl.model.EventParam
import lxtx.cl.model.me.FanModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext
import vector.ext.ToastUtils
import vector.util.ResourceHelper

@Creator
class AttentionActivity : BaseActivity<AttentionViewModel>() {

    val adapter by lazy { AttentionAdapter() }

    val decoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(ResourceHelper.getColor(R.color.color_f3f4f5))
            offset = AppContext.get().dp(1)
            drawFooter = true
            marginLeft = AppContext.get().dp(11)
        }
    }

    /**
     * An empty value selects the current user's list in data, onSwipe and onLoadMore; any other
     * value selects that user's list.
     */
    @Arg(true)
    var uId = ""

    override fun createBinding(): ViewDataBinding {
        return ActivityAttentionBinding.inflate(layoutInflater)
                .apply {
                    activity = this@AttentionActivity
                    viewModel = this@AttentionActivity.viewModel
                }
    }

    override fun onRetryClick() {
        data()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setTextRes(R.string.attention)
        }
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        // The observers are registered before data() starts the first load.
        initObserver()
        data()
        initListener()
        initBus()
    }

    private fun initBus() {
        RxBus.instance.with(this).take(9)
                .subscribe {
                    val eventModel = it.tag as EventParam
                    // The event's any field becomes the new hasMutual of the last touched item;
                    // nothing changes when currentItem is null.
                    val hasMutual = eventModel.any as Int
                    currentItem?.hasMutual = hasMutual
                }
    }

    private fun initListener() {
        adapter.attentionCallback = { item ->
            viewModel.isLogin {
                // The item is remembered here so that the response observers in initObserver know
                // which row to update.
                currentItem = item
                val targetId = viewModel.getId(uId, item)
                // A hasMutual of 0 sends a follow request; any other value sends an unfollow. For
                // example, an item with hasMutual 0 triggers attention(targetId), and
                // attentionNLive then sets hasMutual from the response.
                if (item.hasMutual == 0) {
                    viewModel.attention(targetId).withLoading(this@AttentionActivity).withToast()
                } else {
                    viewModel.unSubscribe(targetId).withLoading(this@AttentionActivity).withToast()
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.data.observe(this) {
            // Mirrors the loaded list so that itemClick can look items up by position.
            viewModel.otherAttentionNLive.value = it
        }
        viewModel.attentionNLive.observe(this) {
            currentItem?.run {
                // The server's has_mutual replaces the local flag, so the next tap picks the
                // matching action.
                hasMutual = it.has_mutual
                toastWithStatus(it.message)
                viewModel.attentionSuccess()
            }
        }
        viewModel.unSubscribeNLive.observe(this) {
            currentItem?.run {
                // Resetting the flag to 0 makes the next tap send a follow request again.
                hasMutual = 0
                ToastUtils.show(R.string.cancel_attention_success)
                viewModel.cancelAttentionSuccess()
            }
        }
    }

    private fun data() {
        if (uId.isEmpty()) {
            myAttentions()
                    .withViewState(this)
                    .withToast()
        } else {
            otherAttentions()
                    .withViewState(this)
                    .withToast()
        }
    }

    /**
     * A null state is passed on the first load and on refresh; onLoadMore passes the LoadMore
     * state instead.
     */
    private fun myAttentions(state: LoadMore.State? = null): Binder<List<FanModel>> {
        return viewModel.myAttentions(state)
    }

    private fun otherAttentions(state: LoadMore.State? = null): Binder<List<FanModel>> {
        return viewModel.otherAttentions(uId, state)
    }

    var currentItem: FanModel? = null

    /**
     * Reloads without a state, like data(), but binds the result to the list view's state rather
     * than the screen's view state.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { view ->
        if (uId.isEmpty()) {
            myAttentions().withListState(this, view).withToast()
        } else {
            otherAttentions().withListState(this, view).withToast()
        }
    }

    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        if (uId.isEmpty()) {
            myAttentions(state).withListState(this, view).withToast()
        } else {
            otherAttentions(state).withListState(this, view).withToast()
        }
    }

    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        currentItem = viewModel.otherAttentionNLive.getOrNull(position)
        currentItem?.run {
            HomepageActivityCreator.create(viewModel.getId(uId, this)).start(this@AttentionActivity)
        }
    }
}
