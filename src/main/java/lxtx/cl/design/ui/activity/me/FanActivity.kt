/*
 * Shows a paged list of fans, either the signed-in user's own or those of the user whose id
 * arrives as the uId argument, and lets the viewer follow or unfollow each fan. Setup registers
 * LiveData observers, starts the first load, hooks the adapter's follow button and subscribes to
 * the event bus. Each list result from FanViewModel is passed into otherFanNLive, which itemClick
 * reads by position. The currentItem field is shared state: it is set when a row or follow button
 * is tapped, then updated by follow and unfollow results and by bus events.
 */
package lxtx.cl.design.ui.activity.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import vector.util.ResourceHelper
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.FanActivityBinding as ActivityFanBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.me.DefaultAdapter as FanAdapter
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.design.viewModel.me.FanViewModel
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

/**
 * 粉丝
 */
@Creator
class FanActivity : BaseActivity<FanViewModel>() {
    /**
     ***************************************
     * @see  [ActivityFanBinding]
     ***************************************
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityFanBinding.inflate(layoutInflater).apply {
            activity = this@FanActivity  //绑定Activity对象, 点击事件需要使用
            viewModel = this@FanActivity.viewModel  // 绑定ViewModel
        }
    }

    /**
     ***************************************
     * 点击重试时重新加载数据
     ***************************************
     */
    override fun onRetryClick() {
        loadFans()
    }

    /**
     ***************************************
     * 导航栏相关流程
     ***************************************
     */
    override fun flowOfNavBar() {
        // 获取标题栏导航条
        navBar.apply {
            addBackBlackIcon(this@FanActivity)   // 设置返回箭头
            mid.setMidTitle {
                setTextRes(R.string.fan)  // 设置标题
            }
            setDividerEnable(true)
        }
    }

    /**
     ***************************************
     * 初始化组件，页面流程
     ***************************************
     */
    override fun flowOfSetup() {
        observeViewModel()  // 监听数据改变
        loadFans()          // 请求接口
        bindItemActions()   // 绑定item
        initBus()
    }

    private fun initBus() {
        // Each event's tag is cast to EventParam and its any value to Int, and that value becomes
        // currentItem's hasMutual; nothing changes while no item has been tapped.
        RxBus.instance.with(this)
            .take(9)
            .subscribe { event ->
                val hasMutual = (event.tag as EventParam).any as Int
                currentItem?.hasMutual = hasMutual
            }

    }

    /**
     ***************************************
     * LiveData 观察者，接收数据返回数据
     ***************************************
     */
    private fun observeViewModel() {
        // Whichever load ran, its result goes into otherFanNLive, the list that itemClick indexes.
        viewModel.data.observeValue(this) { //自己的粉丝列表
            viewModel.otherFanNLive.set(it)
        }
        // A follow result copies has_mutual from the response into the tapped item, notifies the
        // view model and toasts the message; it is ignored if currentItem is null.
        viewModel.attentionNLive.observeValue(this) {
            currentItem?.apply {
                hasMutual = it.has_mutual
                viewModel.attentionSuccess()
                toastWithStatus(it.message)
            }
        }
        // An unfollow result resets hasMutual to 0, so the next tap on that item follows again.
        viewModel.unSubscribeNLive.observeValue(this) {
            currentItem?.apply {
                hasMutual = 0
                viewModel.cancelAttentionSuccess()
            }
        }
    }

    /**
     ***************************************
     * 列表Item点击事件
     ***************************************
     */
    private fun bindItemActions() {
        // currentItem is recorded before the request so the result observers know which row to
        // update; hasMutual 0 sends attention, and any other value, such as 1, sends unSubscribe.
        adapter.attentionCallback = {
            viewModel.isLogin {
                currentItem = it
                if (it.hasMutual == 0) {
                    //关注
                    viewModel.attention(it.userId).withLoading(this@FanActivity).withToast()
                } else {
                    //取消关注，获取码
                    viewModel.unSubscribe(it.userId)
                        .withLoading(this@FanActivity)
                        .withToast()
                }
            }
        }
    }

    /**
     ***************************************
     * 数据加载
     ***************************************
     */
    private fun loadFans() {
        // An empty uId loads the viewer's own fans; withViewState drives the full-page state, and
        // a retry calls this method again through onRetryClick.
        if (uId.isEmpty()) {
            loadMyFans().withViewState(this).withToast()
        } else {
            loadOtherFans().withViewState(this).withToast()
        }
    }

    /**
     * 点击屏幕刷新/下拉刷新, 回调这个方法
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create {
        // Same branch as loadFans, but withListState ties the request to the refreshing view
        // instead of the page state.
        if (uId.isEmpty()) {
            loadMyFans().withListState(this, it).withToast()
        } else {
            loadOtherFans().withListState(this, it).withToast()
        }
    }

    /**
     * 上拉加载更多数据,  回调这个方法
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        if (uId.isEmpty()) {
            // Passing the LoadMore state lets the view model fetch the next page; the first load
            // and refresh pass null.
            loadMyFans(state).withListState(this, view).withToast()
        } else {
            loadOtherFans(state).withListState(this, view).withToast()
        }
    }

    /**
     * getOrNull lets a position outside the list clear currentItem and open nothing.
     */
    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create click@{ _, p ->
        val item = viewModel.otherFanNLive.getOrNull(p)
        currentItem = item
        item ?: return@click

        HomepageActivityCreator.create(item.userId).start(this)
    }

    /**
     * Last tapped fan; the observers and the bus subscription write to it, and it is null until a
     * tap.
     */
    var currentItem: FanModel? = null

    val adapter by lazy { FanAdapter() }

    val decoration by lazy {
        LinearLayoutDecoration.create {
            offset = AppContext.get().dp(1)
            marginLeft = AppContext.get().dp(11)
            setBackgroundColor(ResourceHelper.getColor(R.color.color_f9f9f9))
        }
    }
    /**要查看的用户id，为空时显示自己的粉丝*/
    @Arg(true)
    var uId = ""

    /**
     * Both helpers default state to null, which the first load and swipe refresh rely on.
     */
    private fun loadMyFans(state: LoadMore.State? = null) = viewModel.myFan(state)
    private fun loadOtherFans(state: LoadMore.State? = null) = viewModel.otherFan(uId, state)
}
