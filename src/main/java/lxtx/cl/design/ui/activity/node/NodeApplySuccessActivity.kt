/*
 * Shows the outcome of a node application as a four-segment reward chart, and lets the user revoke
 * the application or leave. The data comes by one of two routes chosen by type. When type is 2,
 * the model passed in is copied into the view model. Otherwise the view model's settingModelResult
 * is loaded with view-state and toast handling. Both routes end in settingModel, whose observer
 * fills the chart. Revoking goes through a confirm dialog to getStatusById, and a value on
 * statusLive sends an event on RxBus, shows a toast and closes the screen.
 */
package lxtx.cl.design.ui.activity.node

import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.config.RxBus
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import live.observeValue as observeNotNull
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeApplySuccessBinding as ActivityNodeApplySuccessBinding
import app.node.manage.NodeSettingViewModel as NodeApplySuccessViewModel
import lxtx.cl.dialog.ConfirmDialog
import lxtx.cl.model.node.NotEffectiveModel
import lxtx.cl.util.withToast
import lxtx.cl.view.percentcircle.CircleProportionBar
import lxtx.cl.view.percentcircle.ProportionModel
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.toast
import vector.ext.view.bindView
import vector.network.image.CornerShaper
import vector.display.DimensFactory
import vector.util.ResourceHelper

@Creator
class NodeApplySuccessActivity : BaseActivity<NodeApplySuccessViewModel>() {

    private val cpBar:CircleProportionBar by bindView(R.id.cp_progress)

    /**
     * Read only when type is 2, when net() copies it into the view model; a null value is passed
     * on unchanged.
     */
    @Arg(true)
    var bonusPercentModel:NotEffectiveModel? = null

    /**
     * Picks the data route in net(): 2 uses bonusPercentModel and any other value loads through
     * the view model. Only 1 also refreshes the status text once the chart is filled.
     */
    @Arg(true)
    var type:Int = 1

    val cornerShape: CornerShaper by lazy { CornerShaper(DimensFactory.get().dp(4)) }

    override fun createBinding(): ViewDataBinding {
        return ActivityNodeApplySuccessBinding.inflate(layoutInflater).also {
            it.activity = this
            it.presenter = viewModel
        }
    }
    override fun onRetryClick() {
        super.onRetryClick()
        // Retry reruns the same type-dependent load as the first start, so a type 2 screen copies
        // the passed model again instead of loading.
        net()
    }

    override fun flowOfData() {
        super.flowOfData()
        net()
    }

    private fun net() {
        if(type == 2) {
            viewModel.copyFromModel(bonusPercentModel)
        }else{
            viewModel.settingModelResult.withViewState(this).withToast()
        }
    }

    /*顶部导航栏*/
    override fun flowOfNavBar() {
        super.flowOfNavBar()
        navBar.mid.setMidTitle { setTextRes(R.string.node_homepage_join_success) }
    }
    val revoke  :OnClickBinding = BindingFactory.create{
        val dialog = ConfirmDialog(this)
        dialog.setTitle(ResourceHelper.getString(R.string.node_revoke_apply))
        // settingModel is read when the user confirms, not when the dialog opens; if it has no
        // value yet, nothing is sent.
        dialog.onClickConfirm = {
            val model = viewModel.settingModel.value
            if(model != null) {
                viewModel.getStatusById(model.id).withLoading(this).withToast()
            }
        }
        dialog.show()
    }

    override fun flowOfSetup() {
        super.flowOfSetup()

        viewModel.settingModel.observeNotNull{
            // The list is rebuilt on every settingModel emission and handed to cpBar in the order
            // member, master, article, comment; the ids do not follow that order.
            val list = ArrayList<ProportionModel>()

            val member = ProportionModel()
            member.id = "2"
            member.setColor(R.color.color_ed5757)
            member.title = ResourceHelper.getString(R.string.node_member)
            // Each reward is truncated through Float to Int, so 12.7 becomes 12, and a null reward
            // shows as 0.
            member.percent= it.memberNodeReward?.toFloat()?.toInt() ?: 0
            list.add(member)

            val master = ProportionModel()
            master.id = "1"
            master.setColor(R.color.color_ffb300)
            master.title = ResourceHelper.getString(R.string.node_homepage_master_node)
            master.percent= it.mainNodeReward?.toFloat()?.toInt() ?: 0
            list.add(master)

            val contribution = ProportionModel()
            contribution.id = "3"
            contribution.setColor(R.color.color_5a6afc)
            contribution.title = ResourceHelper.getString(R.string.article)
            contribution.percent = it.articleReward?.toFloat()?.toInt() ?: 0
            list.add(contribution)

            val comment = ProportionModel()
            comment.id = "4"
            comment.setColor(R.color.color_13ce66)
            comment.title = ResourceHelper.getString(R.string.node_homepage_data_centre_comment)
            comment.percent = if(it.wonderfulCommentReward == null) 0 else it.wonderfulCommentReward?.toFloat()?.toInt() ?: 0
            list.add(comment)

            cpBar.addAll(list)
            // The status text is refreshed only on the type 1 route, after the chart has the new
            // data.
            if(type ==1) {
                viewModel.updateStatusText()
            }
        }

        viewModel.statusLive.observeNotNull{
            // Every statusLive value is treated as a completed revoke: the event goes out on RxBus
            // before the toast and finish().
            RxBus.instance.send(81)
            toast(ResourceHelper.getString(R.string.node_apply_revoke_success))
            finish()
        }
    }
    val returnToHome:OnClickBinding = BindingFactory.create{
        finish()
    }
}
