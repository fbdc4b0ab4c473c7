/*
 * Binds a node's settings screen: the repository-backed nodeSetting, status and revokeStatus live
 * data sit alongside plain live fields that the layout reads. refreshNodeInfo copies the current
 * nodeSetting value into those fields, so it only has an effect after nodeSetting holds data.
 * onActivityResult takes values returned by child edit screens, writes them into the matching
 * field and broadcasts them over RxBus together with nodeId. The load methods each hand back one
 * repository call for the caller to observe.
 */
package app.node.manage

import android.app.Activity
import android.content.Intent
import app.ui.viewmodel.BaseViewModel
import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.data.live.NetLiveData
import live.LiveString
import live.LiveBool as ObservableBoolean2
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.node.NodeSettingActivity
import lxtx.cl.model.EventParam
import lxtx.cl.model.Status
import lxtx.cl.model.node.NodeSettingModel
import lxtx.cl.model.node.NotEffectiveModel
import lxtx.cl.repository.NodeStatusRepository
import app.util.DateUtil
import vector.util.ResourceHelper

class NodeSettingViewModel2 : BaseViewModel() {

    private val repository = NodeStatusRepository()

    val nodeSetting: NetLiveData<NodeSettingModel> = repository.nodeSetting

    val status: NetLiveData<Status> = repository.status

    val revokeStatus: NetLiveData<Status> = repository.updateStatus

    val notice = LiveString()

    val avatar = LiveString()

    val synopsis = LiveString()

    val name = LiveString()

    val bgImage = LiveString()

    val deleted = ObservableBoolean2()

    val disbandTip = LiveString()

    val disbandTime = LiveString()

    /**
     * Used only as the id in the RxBus payload, so it must be set before any edit result arrives
     * or an empty id is sent.
     */
    var nodeId = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // request 105 returns a NotEffectiveModel, the others return the edited text
        val value = if (requestCode == NodeSettingActivity.REQUEST_CODE_BONUS_PERCENT) {
            // Replaces the pending model with the one returned by the child screen and marks it
            // with operateStatus 2; the early return means no field is set and no RxBus event is
            // sent for this request.
            nodeSetting.value?.run {
                notEffectiveModel = data?.getSerializableExtra("modify") as NotEffectiveModel
            }
            nodeSetting.value?.notEffectiveModel?.operateStatus = 2
            return
        } else {
            data?.getStringExtra("modify")
        }
        // Each known request code updates one field and yields its own event index. For example,
        // REQUEST_CODE_TITLE sets name and sends index 78 with EventParam(nodeId, value).
        val index = when (requestCode) {
            NodeSettingActivity.REQUEST_CODE_AVATAR -> {
                avatar.set(value)
                79
            }
            NodeSettingActivity.REQUEST_CODE_TITLE -> {
                name.set(value)
                78
            }
            NodeSettingActivity.REQUEST_CODE_INTRO -> {
                synopsis.set(value)
                77
            }

            NodeSettingActivity.REQUEST_CODE_NOTICES -> {
                notice.set(value)
                76
            }

            else -> -1
        }

        // Unknown request codes still reach this send with index -1; a null result is sent as an
        // empty string even though the field itself was set to null.
        RxBus.instance.send(index, EventParam(nodeId, value ?: ""))
    }

    fun loadNodeSetting(nodeId: String): LiveObserver<NodeSettingModel> {
        return repository.fetchNodeSetting(nodeId)
    }

    /**
     * Unlike the other loaders, this returns an RxBinder rather than a LiveObserver.
     */
    fun loadStatus(id: String): RxBinder<Status> {
        return repository.watchStatus(id)
    }

    fun loadRevokeStatus(id: String): LiveObserver<Status> {
        return repository.updateStatus(id)
    }

    fun refreshNodeInfo() {
        // Does nothing while nodeSetting has no value, leaving every field as it was.
        nodeSetting.value?.let {
            notice.set(it.notice)
            synopsis.set(it.synopsis)
            avatar.set(it.avatar)
            name.set(it.name)
            bgImage.set(it.bgImage)
            // A null delete block counts as not deleted, which gives deleted false, an empty
            // disbandTime and the node_disband_tip text.
            deleted.set(it.delete?.isDelete == 1)
            disbandTime.set(
                if (it.delete?.isDelete == 1) {
                    // The date is reformatted from "yyyy-MM-dd HH:mm:ss" to the month, day and
                    // hour pattern before it fills the node_disband_time template; a missing date
                    // passes an empty string to convertFormat.
                    String.format(
                        ResourceHelper.getString(R.string.node_disband_time),
                        DateUtil.convertFormat(it.delete?.date.orEmpty(), "yyyy-MM-dd HH:mm:ss", "MM月dd日H点")
                    )
                } else {
                    ""
                }
            )
            // When the node is marked deleted, the tip switches to the revoke text, so the same
            // view can offer an undo.
            disbandTip.set(
                if (it.delete?.isDelete == 1) {
                    ResourceHelper.getString(R.string.node_disband_revoke)
                } else {
                    ResourceHelper.getString(R.string.node_disband_tip)
                }
            )
        }
    }
}
