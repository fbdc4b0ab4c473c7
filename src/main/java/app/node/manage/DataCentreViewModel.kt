/*
 * Backs a node's data centre screen. The repository exposes the data centre info and operation
 * node status, and two methods request them by id. It also builds the styled bonus ratio text and
 * decides from point info whether the exit panel is shown. Actions can be gated behind a login
 * check.
 */
package app.node.manage

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.model.node.DataCenterModel
import lxtx.cl.model.node.OperationNodeModel
import lxtx.cl.model.node.PointInfo
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repository.DataCenterRepository
import vector.AppState
import vector.util.ResourceHelper

class DataCentreViewModel : BaseViewModel() {

    private val repo = DataCenterRepository()

    val data = repo.dataCenter
    val operationNodeStatusNLive = repo.operationNodes

    fun exitPoint(id: String): Binder<OperationNodeModel> {
        // Issues the operation node request for this id with a fixed argument of 3. Results arrive
        // through operationNodeStatusNLive.
        return repo.watchOperationNodes(id, 3)
    }

    fun getNodeInfo(id: String): Binder<DataCenterModel> {
        return repo.watchDataCenter(id)
    }

    /**
     * 退出面板显示
     */
    val visibilityExitNode = LiveBool()
    /**
     * 检查登录
     */
    val isLogin: (block: () -> Unit) -> Unit = { block ->
        if (UserPrefs.getUserToken().isNotEmpty()) {
            // Runs block only when a non-empty user token is stored. Otherwise it opens login
            // without going to main.
            block()
        } else {
            LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
        }
    }


    /**
     * Builds text like "12%\nBonus" from ratioData "12" and title "Bonus". Only the first three
     * characters, "12%", are tinted and sized to 17dp, because the spans end at ratio.length.
     */
    fun getBonusRatio(title: String, ratioData: String? = "0"): SpannableStringBuilder {
        val ratio = ratioData + "%"
        val str = "$ratio\n$title"
        val valueColor = ResourceHelper.getColor(R.color.color_3b55e7)
        return SpannableStringBuilder(str).apply {
            setSpan(ForegroundColorSpan(valueColor), 0, ratio.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(17, true), 0, ratio.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 退出面板显示
     * 已加入且非创建者时显示
     */
    fun initExitVisible(p: PointInfo?) {
        // A null p leaves the current visibility unchanged.
        p?.let {
            visibilityExitNode.set(it.isJoin == 1 && it.isCreater == 0)
        }
    }
}
