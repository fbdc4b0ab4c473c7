/*
 * Backs a forward screen by exposing the repository's post stream and live values for the text and
 * cover thumbnail, and by publishing through the repository. handleScore stores an earned score in
 * an IntegrationModel, which sendMiningCommentEvent later sends over RxBus, so the event goes out
 * only after handleScore has run.
 */
package lxtx.cl.comment.reply

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveBool
import live.LiveString
import cl.repo.post.PostRepo as ForwardRepo
import app.config.RxBus
import lxtx.cl.model.IntegrationModel
import lxtx.cl.model.cl.PostModel
import vector.display.DimensFactory
import vector.util.Size

class ForwardViewModel : BaseViewModel() {

    val repo = ForwardRepo()

    val forwardLive: NLive<PostModel> = repo.posts

    val forwardContent = Live<SpannableString>()

    var integrationModel: IntegrationModel? = null

    val coverMapVisible = LiveBool()

    val coverMap = LiveString()

    val coverMapSize: Size by lazy {
        // Built once on first read, as 104 by 70 dp sized through DimensFactory.
        Size(DimensFactory.get().dp(104), DimensFactory.get().dp(70))
    }

    fun post(content: String, picture: List<String>? = null, formId: String, isComment: Int, isShare: Int = 0) =
        repo.publishPost(content, picture, formId, isComment, isShare)

    /** The CLC the forward earned, shown when the screen closes. */
    fun handleScore(score: Int) {
        integrationModel = IntegrationModel().apply { add = score.toString() }
    }

    fun sendMiningCommentEvent() {
        // Sends nothing when no score has been recorded.
        integrationModel?.also { model ->
            RxBus.instance.send(45, model)
        }
    }

    val tvMovementMethod: MovementMethod by lazy {
        LinkMovementMethod.getInstance()
    }
}
