/*
 * Backs the nickname edit screen. The trimmed input is checked and then saved either as a node
 * name through NodeSaveRepository or as a profile nickname through ProfileRepo.
 * buildNicknameResult also writes the nickname into the current User before returning it to the
 * caller.
 */
package app.profile.edit

import android.content.Intent
import app.ui.viewmodel.BaseViewModel
import app.bindings.LiveObserver
import live.LiveString
import live.LiveBool as ObservableBoolean2
import lxtx.cl.app.R
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.Status
import lxtx.cl.model.User
import lxtx.cl.repository.NodeSaveRepository
import lxtx.cl.repo.ProfileRepo
import vector.ext.ToastUtils

class UserNicknameViewModel: BaseViewModel() {

    private val nicknameRepository = ProfileRepo()

    private val profileRepository = NodeSaveRepository()

    val nicknameInput = LiveString()

    val nicknameEvent = ObservableBoolean2()

    val nicknameLabel = LiveString()

    val resultMessage = nicknameRepository.getResult()

    val status = profileRepository.status


    /**
     * Besides building the result intent, this sets the trimmed text on User.get() and calls
     * update on it, even when the text is empty.
     */
    fun buildNicknameResult(): Intent {
        val text = nicknameInput.value?.let { it.trim() } ?: ""
        val user = User.get()
        user.nickname = text
        user.update()
        return Intent().putExtra("nickname", text)
    }

    /**
     * Empty or blank input shows a toast and returns null without a request; otherwise the
     * nickname is saved as the node name, with the other fields at their defaults.
     */
    fun updateNickname(): LiveObserver<Status>? {
        val text = nicknameInput.value?.let { it.trim() } ?: ""
        if (text.isEmpty()) {
            ToastUtils.show(R.string.edit_nickname_input)
            return null
        }
        return profileRepository.saveNode(name = text)
    }

    /**
     * Uses the same validation as updateNickname but saves through setNickname on the profile
     * repository, and its outcome arrives in resultMessage.
     */
    fun saveNickname(): LiveObserver<ResultMessage>? {
        val text = nicknameInput.value?.let { it.trim() } ?: ""
        if (text.isEmpty()) {
            ToastUtils.show(R.string.edit_nickname_input)
            return null
        }
        return nicknameRepository.setNickname(text)
    }
}
