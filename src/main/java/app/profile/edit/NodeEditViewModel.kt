/*
 * Backs the intro edit screen and general node edits. updateCount drives the character counter,
 * buildIntroResult packs the trimmed intro for the calling screen, and saveIntro validates it
 * before saving through the profile repository. updateNode forwards any node field to the node
 * repository, whose outcome appears in status.
 */
package app.profile.edit

import android.content.Intent
import android.view.View
import app.ui.viewmodel.BaseViewModel
import app.bindings.LiveObserver
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.Status
import lxtx.cl.repository.NodeSaveRepository
import lxtx.cl.repo.ProfileRepo
import vector.ext.ToastUtils

class NodeEditViewModel: BaseViewModel() {

    private val introRepository = ProfileRepo()

    private val nodeRepository = NodeSaveRepository()

    val resultMessage = introRepository.getResult()

    val status = nodeRepository.status

    val introInput = LiveString()

    val introLabel = LiveString()

    val visibility = LiveInt()

    val countText = LiveString()

    /**
     * Zero hides the counter with INVISIBLE, which keeps its layout space, and clears its text;
     * any positive size shows the number.
     */
    fun updateCount(size: Int) {
        countText.set(if (size == 0) "" else "$size")
        visibility.set(if (size > 0) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * The intro is trimmed and returned under the "intro" key, with an empty string when there is
     * no input.
     */
    fun buildIntroResult(): Intent {
        return Intent().putExtra(
                "intro",
                introInput.value?.let { it.trim() } ?: ""
        )
    }

    /**
     * Input that is empty after trimming shows a toast and returns null with no request, so
     * callers must handle null before observing.
     */
    fun saveIntro(): LiveObserver<ResultMessage>? {
        val input = introInput.value?.let { it.trim() } ?: ""
        if (input.isEmpty()) {
            ToastUtils.show(R.string.edit_nickname_input)
            return null
        }
        return introRepository.setIntro(input)
    }

    /**
     * Arguments are passed by position, so their order must match saveNode; any field left out is
     * sent as an empty string.
     */
    fun updateNode(name: String = "",
                   synopsis: String = "",
                   notice: String = "",
                   avatar: String = "",
                   mainPointReward: String = "",
                   membersReward: String = "",
                   articleReward: String = "",
                   commentsReward: String = ""): LiveObserver<Status> {
        return nodeRepository.saveNode(name, synopsis, notice, avatar, mainPointReward, membersReward, articleReward, commentsReward)
    }
}
