/*
 * Shows the task wall list screen. On setup it first registers the reward observer and then loads
 * the list with page-level view state. Swiping, retrying, and returning from the activity started
 * with REQUEST_CODE each reload the list. Tapping fetch on a receivable item records that item and
 * requests its reward. When the reward model emits, the recorded item's status becomes 3 and the
 * reward amount is posted on the RxBus as event 45.
 */
package lxtx.cl.design.ui.activity.taskwall

import android.content.Intent
import android.graphics.Color

import androidx.databinding.ViewDataBinding

import inject.annotation.creator.Creator

import lib.cl.ui.activity.BaseActivity

import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityTaskWallBinding
import lxtx.cl.adapter.taskwall.TaskWallAdapter
import lxtx.cl.taskwall.TaskWallViewModel
import lxtx.cl.model.IntegrationModel
import lxtx.cl.model.taskwall.TaskWallModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast

import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState

import live.observe

import vector.callback.BindingFactory
import vector.ext.view.bindView
import vector.view.scrollable.ListView
import vector.view.scrollable.Scrollable

@Creator
class TaskWallActivity : BaseActivity<TaskWallViewModel>() {

    companion object {
        const val REQUEST_CODE = 100
    }

    /**
     * Holds the item whose reward was last requested. It stays null until the first fetch click,
     * and the reward observer reads it.
     */
    var taskWallModel: TaskWallModel? = null

    override fun createBinding(): ViewDataBinding = ActivityTaskWallBinding.inflate(layoutInflater).apply {
        viewModel = this@TaskWallActivity.viewModel
        activity = this@TaskWallActivity
    }

    //        数据页
    private val scl by bindView<ListView>(R.id.task_wall_lv)
    val decoration by lazy(DecorationProvider)

    val taskWallAdapter by lazy {
        TaskWallAdapter(this).apply {
            fetchClick = {
                if (it.status == TaskWallModel.STATE_RECEIVE) {
                    viewModel.fetchRewardClc(it.id).withLoading(this@TaskWallActivity)
                    // The item is recorded so that netObserver can mark it once the reward
                    // arrives. Only items in STATE_RECEIVE reach this point.
                    taskWallModel = it
                }
            }
        }
    }

    /**
     * The handler is handed the scrollable that triggered it, so withListState updates that view's
     * list state instead of the page state.
     */
    val onSwipe = BindingFactory.Scroll.create { scrollable: Scrollable<*> ->
        //        获取列表数据流
        viewModel.fetchTaskWallList()
//        更新列表状态
            .withListState(this, scrollable)
//        请求错误吐司
            .withToast()
    }

    override fun onRetryClick() {
//        重试获取页面数据
        viewModel.fetchTaskWallList().withViewState(this)
            .withToast()
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle(NavBarConfigurator)
    }

    override fun flowOfSetup() {
        netObserver()

//        获取页面数据
        net()
    }


    fun net() {
//        获取页面数据
        viewModel.fetchTaskWallList()
            .withViewState(this)
            .withToast()
    }

    fun netObserver() {
//        获取收益增加按钮回调
        viewModel.rewardClcModel.observe {
            // A null recorded item skips the status change, but the RxBus event is still sent.
            // Only the model object changes here, and nothing in this method refreshes the list.
            taskWallModel?.status = 3
            RxBus.instance.send(45, IntegrationModel().apply{
                add = it.rewardClc.toString()
                type = "task_wall_receive"
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> {
                // The list reloads after returning from the REQUEST_CODE activity whatever the
                // resultCode is. The state is bound to the scl list view instead of the page view
                // state.
                viewModel.fetchTaskWallList().withListState(this, scl)
            }
        }
    }
}
