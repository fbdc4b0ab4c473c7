/*
 * Holds a node's setting state for display. settingModel and statusLive come from
 * NodeSettingRepository. updateStatusText maps the model's status code to a label and the pending
 * flag. copyFromModel builds a local NodeSettingModel from an unsubmitted application so the
 * screen shows it as awaiting review.
 */
package app.node.manage

import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.repository.NodeSettingRepository
import lxtx.cl.model.node.NodeSettingModel
import lxtx.cl.model.node.NotEffectiveModel
import vector.util.getString

class NodeSettingViewModel : BaseViewModel() {

    private val settingRepo = NodeSettingRepository()

    fun getStatusById(id: String) = settingRepo.fetchStatus(id)

    var settingModel = settingRepo.nodeSetting
    val statusLive = settingRepo.status

    val statusText = LiveString()
    //当前状态是否为待审核状态
    val isPending = LiveBool(false)

    /**
     * Each read calls the repository again and returns a new fetch result.
     */
    val settingModelResult
        get() = settingRepo.fetchNodeSetting()

    /**
     * Codes "1" to "3" clear isPending and "0" sets it. A null or unknown status gives empty text
     * and leaves isPending as it was.
     */
    fun updateStatusText() {
        statusText.value =
                when (settingModel.value?.status) {
                    "0" -> {
                        isPending.value = true
                        getString(R.string.node_result_wait_to_pass)
                    }
                    "1" -> {
                        isPending.value = false
                        getString(R.string.node_result_check_passed)
                    }
                    "2" -> {
                        isPending.value = false
                        getString(R.string.node_result_check_refused)
                    }
                    "3" -> {
                        isPending.value = false
                        getString(R.string.node_result_wait_invalid)
                    }
                    else -> ""
                }
    }

    /**
     * The text and flag are reset whether or not model is null. A null model leaves settingModel
     * unchanged.
     */
    fun copyFromModel(model: NotEffectiveModel?) {
        isPending.value = false
        statusText.value = getString(R.string.node_result_wait_to_pass)

        if (model != null) {
            // Replaces the whole value with a new model, and only these six fields are copied
            // across.
            settingModel.value = NodeSettingModel().apply {
                avatar = model.nodeAvater
                nodeName = model.nodeName
                memberNodeReward = model.membersReward
                mainNodeReward = model.mainPointReward
                articleReward = model.articleReward
                wonderfulCommentReward = model.commentsReward
            }
        }
    }
}
