/*
 * Turns the repository's node-apply requirement model into display values. refreshFields reads
 * applyModel once and writes each required count prefixed with "/", the user's current counts, the
 * long-article standard text and whether the conditions are met. It changes nothing while
 * applyModel has no value, so it should run after the model is loaded.
 */
package app.node.manage

import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.repository.NodeApplyRepository
import vector.util.getString

class NodeApplyStandardViewModel : BaseViewModel() {

    private val nodeApplyRepo = NodeApplyRepository()

    val applyModel = nodeApplyRepo.nodeApplyReq

    /**
     * The getter calls the repository on every read, so each access starts a new fetch.
     */
    val applyResult
        get() = nodeApplyRepo.fetchNodeApplyReq()

    val originalLongPost = LiveString()
    val longPost = LiveString()
    val originalFansNumber = LiveString()
    val fansNumber = LiveString()
    val originalClcCount = LiveString()
    val clcCount = LiveString()

    val longArticleStandard = LiveString()
    val meetConditions = LiveBool()
    val standardTips = LiveString()

    fun refreshFields() {
        applyModel.value?.let {
            originalLongPost.value = "/${it.originalLongPost}"
            longPost.value = it.longPost
            originalFansNumber.value = "/${it.originalFansNumber}"
            fansNumber.value = it.fansNumber
            originalClcCount.value = "/${it.originalClcCount.toLong()}"
            // Keeps only the text before the first dot, e.g. "12.50" becomes "12"; a value without
            // a dot is kept whole.
            clcCount.value = it.clcCount.split(".")[0]

            longArticleStandard.value = String.format(getString(R.string.node_apply_standard_long_article), it.originalLongPost)
            // Status 1 alone counts as meeting the conditions, and it drives both this flag and
            // the tip text.
            meetConditions.value = it.status == 1
            standardTips.value = getString(if (it.status == 1) R.string.node_apply_meet_conditions else R.string.node_apply_standard)
        }
    }

}
