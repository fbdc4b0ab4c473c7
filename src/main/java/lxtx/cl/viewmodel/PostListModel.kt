package lxtx.cl.viewmodel

import app.config.RxBus
import live.LiveList
import lxtx.cl.model.User
import lxtx.cl.model.square.SquareModel

/**
 * The base of the square's post lists: a follow or unfollow of an author shows on each of their
 * posts in the list, and counts in the user's followed number (bus event 8 tells the screens). A
 * post's share picture downloads as DownloadViewModel's.
 */
open class PostListModel : DownloadViewModel() {

    /** [status] is the author's new follow state (has_mutual: 0 none, 1 following, 2 each other). */
    open fun onAttentionChanged(list: LiveList<SquareModel>, userId: String, status: Int) {
        list.value?.filter { it.user_id == userId }?.forEach { it.has_mutual = status }
        updateCount(1, status == 0)
    }

    /** Adds [count] follows to the user's followed number, or takes them off when [cancel]. */
    fun updateCount(count: Int, cancel: Boolean) {
        val user = User.get()
        user.posts_follow_number += if (cancel) -count else count
        user.update()
        RxBus.instance.send(8)
    }
}
