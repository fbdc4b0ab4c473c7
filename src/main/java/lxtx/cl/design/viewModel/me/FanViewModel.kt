/*
 * Drives fan lists and follow actions: both list loads share one Page, follow and unfollow go to
 * the repository, and the success handlers change the stored user's followed count and send on
 * RxBus.
 */
package lxtx.cl.design.viewModel.me

import app.config.RxBus
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.app.R
import lxtx.cl.repo.FanRepository as FanListRepo
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.model.Page
import lxtx.cl.model.User
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.design.ui.delegate.LoadMore
import vector.ext.ToastUtils

class FanViewModel : BaseViewModel() {

    private val repo = FanListRepo()

    val otherFanNLive = repo.otherFans

    var attentionNLive = repo.getAttentionLive()
    var unSubscribeNLive = repo.getFollowCodeLive()

    val data = repo.fans

    private val page = Page()

    // Runs the block for a logged-in user, otherwise opens the login screen
    val isLogin: (block: () -> Unit) -> Unit = {
        if (UserPrefs.getUserToken().isNotEmpty()) {
            it()
        } else {
            LoginActivityCreator.create()
                .isToMain(false)
                .start(AppState.appContext)
        }
    }

    fun attentionSuccess() {
        // Adds one to the followed count, saves it with update, then sends 8 on RxBus for
        // subscribers.
        val user = User.get()
        user.posts_follow_number += 1
        user.update()

        RxBus.instance.send(8)
    }

    fun cancelAttentionSuccess() {
        // Subtracts one, saves, and sends the same bus value, then shows a toast.
        val user = User.get()
        user.posts_follow_number -= 1
        user.update()

        RxBus.instance.send(8)

        ToastUtils.show(R.string.cancel_attention_success)
    }

    fun myFan(state: LoadMore.State? = null) = repo.loadFans(page.change(state))
    fun attention(authorId: String) = repo.follow(authorId)
    fun unSubscribe(authorId: String) = repo.sendFollowCode(authorId)

    /**
     * Uses the same Page as myFan, so paging state is shared between both lists on one instance.
     */
    fun otherFan(id: String, state: LoadMore.State? = null) = repo.loadFansById(id, page.change(state))
}
