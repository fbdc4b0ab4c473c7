package lxtx.cl.service

import android.content.Intent
import app.config.RxBus
import io.reactivex.Observable
import lxtx.cl.model.User
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.CommentApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net
import vector.service.ServiceEx

/**
 * Sends the small reports the screens fire and forget: a post's praise (type 0), a comment's or
 * reply's praise (2, 9) and a finished share (6, with its share type and platform); and the
 * log-out (4) of the settings screen, which opens the log-in and closes without waiting for it.
 */
class CommonService : ServiceEx() {
    var type = 0
    var postId: String? = null
    var shareType: String? = null
    var sharePlatform: String? = null

    override fun onHandleIntent(intent: Intent) {
        if (type == LOGOUT) return logout()
        val id = postId ?: return
        val call: Observable<*> = when (type) {
            PRAISE_POST -> net.create(PostApi::class).like(id)
            PRAISE_COMMENT, PRAISE_REPLY -> net.create(CommentApi::class).praiseComment(id)
            SHARE -> net.create(PostApi::class).share(id, shareType.orEmpty(), sharePlatform.orEmpty())
            else -> return
        }
        // Reports are best effort: a failed one is dropped.
        call.blockingSubscribe({}, {})
    }

    /** The settings' log-out: the server is asked to end the session; either way the user is cleared and the screens told (2). */
    private fun logout() = net.create(AttentionApi::class).logout().blockingSubscribe({
        User.clear()
        RxBus.instance.send(2)
    }, {
        User.clear()
        RxBus.instance.send(2)
    })

    companion object {
        const val PRAISE_POST = 0
        const val PRAISE_COMMENT = 2
        const val LOGOUT = 4
        const val SHARE = 6
        const val PRAISE_REPLY = 9
    }
}
