/*
 * Serves the follow (attention) lists and follow/unfollow calls for the UI by exposing the
 * repository's live lists and result streams, and passing actions straight through to it. Both
 * list loaders share one `Page`, so each call moves the same paging state. After the UI learns
 * that a follow or unfollow succeeded, it calls the matching success method. That method adjusts
 * the stored user's follow count and sends 8 on `RxBus`.
 */
package lxtx.cl.design.viewModel.me

import app.config.RxBus
import app.bindings.Binder
import app.bindings.RxBinder
import eth.model.live.NLive
import eth.model.live.NLiveList
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.app.R
import lxtx.cl.repo.FanListRepository
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.User
import lxtx.cl.model.me.FanModel
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.design.ui.delegate.LoadMore

class AttentionViewModel : BaseViewModel() {

    private val repo: FanListRepository = FanListRepository()
    val data: NLiveList<FanModel> = repo.fans

    /** 关注/取消关注 */
    var attentionNLive: NLive<AttentionModel> = repo.getAttentionLive()
    var unSubscribeNLive: NLive<Code> = repo.getFollowCodeLive()
    val emptyLayoutId = R.layout.layout_list_empty_view
    val otherAttentionNLive: NLiveList<FanModel> = repo.otherFans


    fun attention(authorId: String): RxBinder<AttentionModel> = repo.follow(authorId)
    fun unSubscribe(authorId: String): RxBinder<Code> = repo.sendFollowCode(authorId)

    /**
     * An empty `uId` picks the item's `id`, and any other `uId` picks its `authorId`. A null field
     * becomes "".
     */
    fun getId(uId: String, item: FanModel): String = if (uId.isEmpty()) item.id.orEmpty() else item.authorId.orEmpty()

    /**
     * One `Page` serves both `myAttentions` and `otherAttentions`, so a load through one moves the
     * paging state seen by the other.
     */
    private val page = Page()

    /**
     * Runs `block` only when a user token is stored. Otherwise it opens the login screen with
     * `isToMain(false)`, and `block` does not run.
     */
    val isLogin: (block: () -> Unit) -> Unit = { block ->
        if (UserPrefs.getUserToken().isNotEmpty()) block() else
            LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
    }

    fun myAttentions(state: LoadMore.State? = null): Binder<List<FanModel>> = repo.loadFans(page.change(state))

    fun otherAttentions(id: String, state: LoadMore.State? = null): Binder<List<FanModel>> =
        repo.loadFansById(id, page.change(state))

    /**
     * The count is changed and saved through `update()` before the bus event goes out.
     */
    fun attentionSuccess() {
        User.get().let { user ->
            user.posts_follow_number++
            user.update()
        }
        RxBus.instance.send(8)
    }

    fun cancelAttentionSuccess() {
        User.get().let { user ->
            user.posts_follow_number--
            user.update()
        }
        RxBus.instance.send(8)
    }

}
