/*
 * Supports changing a node avatar: it fetches an OSS token, uploads a file, and saves the
 * resulting URL as the node avatar. Each method hands back a single repository call, and results
 * arrive through ossToken, uploadResult and status.
 */
package app.profile.edit

import app.ui.viewmodel.BaseViewModel
import app.bindings.LiveObserver
import app.bindings.RxBinder
import lxtx.cl.model.OSSToken
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.Status
import lxtx.cl.repository.NodeSaveRepository
import cl.repo.home.UploadRepo

class NodeAvatarViewModel: BaseViewModel() {
    private val ossRepository = UploadRepo()
    private val statusRepository = NodeSaveRepository()
    val ossToken = ossRepository.tokens
    val uploadResult = ossRepository.results
    val status = statusRepository.status

    /**
     * Only the avatar argument is given, so every other saveNode field keeps its default.
     */
    fun updateAvatar(url: String): LiveObserver<Status> {
        return statusRepository.saveNode(avatar = url)
    }

    fun uploadFile(url: String): RxBinder<ResultMessage> {
        return ossRepository.upload(url)
    }

    fun loadOssToken(): RxBinder<OSSToken> {
        return ossRepository.fetchToken()
    }
}
