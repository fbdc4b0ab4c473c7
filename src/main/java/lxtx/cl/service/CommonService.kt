package lxtx.cl.service

import android.content.Intent
import io.reactivex.Observable
import lxtx.cl.net.api.CommentApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net
import vector.service.ServiceEx

/**
 * Sends the small reports the screens fire and forget: a post's praise (type 0), a comment's or
 * reply's praise (2, 9) and a finished share (6, with its share type and platform).
 */
class CommonService : ServiceEx() {
    var type = 0
    var postId: String? = null
    var shareType: String? = null
    var sharePlatform: String? = null

    override fun onHandleIntent(intent: Intent) {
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

    companion object {
        const val PRAISE_POST = 0
        const val PRAISE_COMMENT = 2
        const val SHARE = 6
        const val PRAISE_REPLY = 9
    }
}
