/*
 * Runs the settings screen for one node, whose id arrives as a creator argument. Setup copies the
 * id into the view model, loads the node settings, registers observers on the view model's results
 * and subscribes to the event bus for avatar changes. Click bindings, reached by the layout
 * through the binding variables, open editor screens seeded with current view model values and
 * tagged with request codes. Dissolving a node goes through a confirm dialog that either requests
 * dissolution or cancels a pending one. The observers then broadcast event 81 and refresh node
 * info, and a dissolution request also closes the screen.
 */
package lxtx.cl.design.ui.activity.node

import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.config.RxBus
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityNodeSettingBinding
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivityCreator
import lxtx.cl.design.ui.activity.personal.ClipImgActivity
import lxtx.cl.design.ui.activity.personal.EditIntroActivity
import lxtx.cl.design.ui.activity.personal.EditIntroActivityCreator
import lxtx.cl.design.ui.activity.personal.EditNicknameActivity
import lxtx.cl.design.ui.activity.personal.EditNicknameActivityCreator
import lxtx.cl.dialog.ConfirmDialog
import app.node.manage.NodeSettingViewModel2
import lxtx.cl.model.EventParam
import lxtx.cl.model.node.NotEffectiveModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import live.observe
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.display.DimensFactory
import vector.ext.toast
import vector.util.Size
import vector.network.image.CornerShaper
import vector.util.ResourceHelper

@Creator
class NodeSettingActivity : BaseActivity<NodeSettingViewModel2>() {

    /**
     * Defaults to an empty string and is copied into the view model in flowOfSetup before the
     * first load.
     */
    @Arg(false)
    var nodeId = ""
    /**
     * Corner shape with a 3 dp radius, built on first access.
     */
    val cornerShape by lazy { CornerShaper(DimensFactory.get().dp(3)) }
    /**
     * Fixed 70 by 70 dp size.
     */
    val avatarResize = Size(DimensFactory.get().dp(70), DimensFactory.get().dp(70))

    /**
     * Opens the avatar preview with the current avatar and the node upload type; the editor is
     * started with REQUEST_CODE_AVATAR.
     */
    val changeAvatar: OnClickBinding = BindingFactory.create {
        AvatarPreviewActivityCreator.create(viewModel.avatar.value).uploadType(ClipImgActivity.UPLOAD_NODE_AVATAR).start(this@NodeSettingActivity, REQUEST_CODE_AVATAR)
    }

    val changeNodeName: OnClickBinding = BindingFactory.create {
        EditNicknameActivityCreator.create().nickname(viewModel.name.value).type(EditNicknameActivity.NODE_NICKNAME).start(this@NodeSettingActivity, REQUEST_CODE_TITLE)
    }

    val introduction: OnClickBinding = BindingFactory.create {
        EditIntroActivityCreator.create().intro(viewModel.synopsis.value).type(EditIntroActivity.NODE_INTRO).start(this@NodeSettingActivity, REQUEST_CODE_INTRO)
    }

    val announcement: OnClickBinding = BindingFactory.create {
        EditIntroActivityCreator.create().intro(viewModel.notice.value).type(EditIntroActivity.NODE_NOTE).start(this@NodeSettingActivity, REQUEST_CODE_NOTICES)
    }

    val dividendRatio: OnClickBinding = BindingFactory.create {
        // Without a pending change, start editing from the current reward values
        if (viewModel.nodeSetting.value?.notEffectiveModel == null) {
            // Null reward fields become empty strings so the editor always gets non-null values,
            // and operateStatus is set to 1.
            viewModel.nodeSetting.value?.apply {
                notEffectiveModel = NotEffectiveModel().also {
                    it.mainPointReward = this.mainNodeReward ?: ""
                    it.membersReward = this.memberNodeReward ?: ""
                    it.articleReward = this.articleReward ?: ""
                    it.commentsReward = this.wonderfulCommentReward ?: ""
                    it.operateStatus = 1
                }
            }
        }
        // If node settings have not loaded yet, the model passed here is still null, because the
        // seeding step above is skipped.
        NodeDividendRatioActivityCreator.create(viewModel.nodeSetting.value?.notEffectiveModel, true).start(this@NodeSettingActivity, REQUEST_CODE_BONUS_PERCENT)
    }

    val dissolutionNode: OnClickBinding = BindingFactory.create {
        // Nothing happens when tapped before the settings have loaded.
        viewModel.nodeSetting.value?.let {
            // A dissolution already requested can be cancelled
            if (it.delete?.isDelete == 1) {
                tipDialogCancel()
            } else {
                tipsDialog()
            }
        }
    }

    private fun bus() {
        // The tag of event 82 is cast to String, so any other tag type throws. The new URL updates
        // the avatar and is resent as event 79 together with this node's id.
        RxBus.instance.with(this).take(82).subscribe {
            val url = it.tag as String
            viewModel.avatar.value = url
            RxBus.instance.send(79, EventParam(nodeId, url))
        }
    }

    private fun tipDialogCancel() {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.setContent(ResourceHelper.getString(R.string.node_disband_tips_cancel))
        // The outcome arrives through the status observer in netObserve.
        confirmDialog.onClickConfirm = {
            viewModel.loadStatus(nodeId).withLoading(this).withToast()
        }
        confirmDialog.show()
    }

    private fun tipsDialog() {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.setContent(ResourceHelper.getString(R.string.node_disband_tip))
        // The outcome arrives through the revokeStatus observer, which closes this screen.
        confirmDialog.onClickConfirm = {
            viewModel.loadRevokeStatus(nodeId).withLoading(this).withToast()
        }
        confirmDialog.show()
    }


    private fun net() {
        // Called on setup and again from onRetryClick.
        viewModel.loadNodeSetting(nodeId).withViewState(this).withToast()
    }

    private fun netObserve() {
        // Each new settings value triggers a node info refresh.
        viewModel.nodeSetting.observe {
            viewModel.refreshNodeInfo()
        }
        viewModel.revokeStatus.observe {
            RxBus.instance.send(81)
            viewModel.refreshNodeInfo()
            toast(ResourceHelper.getString(R.string.node_dissolve_alreay_commit))
            finish()
        }
        viewModel.status.observe {
            RxBus.instance.send(81)
            // Clearing the flag makes the next dissolution tap show the request dialog again
            // instead of the cancel dialog.
            viewModel.nodeSetting.value?.delete?.isDelete = 0
            viewModel.refreshNodeInfo()
        }
    }

    /**
     * Exposes this activity and the view model to the layout so its views can reach the click
     * bindings and data above.
     */
    override fun createBinding(): ViewDataBinding =
            ActivityNodeSettingBinding.inflate(layoutInflater).also {
                it.activity = this
                it.viewModel = viewModel
            }

    override fun onRetryClick() {
        net()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setText(getString(R.string.node_setting_title))
        }
        navBar.setBackgroundColor(ResourceHelper.getColor(this, R.color.white))
    }

    override fun flowOfSetup() {
        // Must run before net and the observers so the view model already holds the id.
        viewModel.nodeId = nodeId
        net()
        netObserve()
        bus()
    }

    /**
     * Each request code marks which editor screen was started.
     */
    companion object {
        const val REQUEST_CODE_AVATAR = 100
        const val REQUEST_CODE_TITLE = 101
        const val REQUEST_CODE_INTRO = 102
        const val REQUEST_CODE_NOTICES = 103
        const val REQUEST_CODE_BONUS_PERCENT = 105
        const val RESULT_KEY = "modify"
    }
}
