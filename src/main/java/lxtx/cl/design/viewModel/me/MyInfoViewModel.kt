/*
 * Keeps the My tab in step with the login state, which counts as a non-empty stored token and is
 * re-read on every call. updateUser copies a user into the avatar, nickname, introduction and fan
 * count, sets the four unread flags, and stores the user. refresh either fetches the user again or
 * blanks everything. pushReceived sets a single unread flag. The verification methods pass
 * straight through to VerifiedRepo.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.model.User
import lxtx.cl.model.me.JGPushMessageModel
import lxtx.cl.model.me.VerifiedToken
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repo.VerifiedRepo
import lxtx.cl.square.BaseRepo
import vector.AppState
import vector.util.ResourceHelper

/**
 * The My tab's user: who is logged in, their avatar, nickname and introduction, the unread marks of
 * their messages, and the face verification started from the tab.
 */
open class MyInfoViewModel : BaseViewModel() {

    private val userRepo = BaseRepo()
    private val verifiedRepo = VerifiedRepo()

    val userLive = userRepo.user
    val avatarLive = LiveString()
    val nicknameLive = LiveString()
    val introLive = LiveString()
    /** how many follow the user */
    val fans = LiveString()
    /**
     * This starts from the token present at creation; updateUser and refresh re-read it.
     */
    private val loginLive = LiveBool(isLogin())

    val systemMessageNew = LiveBool(false)
    val praiseNew = LiveBool(false)
    val commentNew = LiveBool(false)
    val replyNew = LiveBool(false)

    /**
     * Several names below return the same holders or run the same method, so a change to one
     * covers all its aliases.
     */
    val nickname get() = nicknameLive
    val introductionText get() = introLive

    fun userLiveData() = userLive
    fun avatarData() = avatarLive
    fun loginState() = loginLive

    fun isLogin() = UserPrefs.getUserToken().isNotEmpty()

    /** Runs [block] for a logged-in user, else opens the log-in. */
    fun requireLogin(block: () -> Unit) {
        if (isLogin()) block() else LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
    }

    fun loginCheck(block: () -> Unit) = requireLogin(block)

    fun userInfoBinder(): RxBinder<User> = userRepo.fetchUser()

    fun requestUserInfo() = userInfoBinder()

    /** Shows [user] and keeps it as the stored user. */
    fun updateUser(user: User) {
        loginLive.set(isLogin())
        avatarLive.set(user.picture)
        nicknameLive.set(user.nickname)
        // The introduction string resource is used as a format, with the profile text filled in.
        introLive.set(String.format(ResourceHelper.getString(R.string.introduction), user.profiles))
        fans.set(user.fans_number.toString())
        // Each count arrives as text; any value other than exactly "0", an empty one included,
        // marks that kind as unread.
        systemMessageNew.set(user.newest_site_message_number != "0")
        praiseNew.set(user.newest_praise_number != "0")
        commentNew.set(user.newest_comment_number != "0")
        replyNew.set(user.newest_comment_reply_number != "0")
        User.get().update(user)
    }

    fun bindUser(user: User) = updateUser(user)

    /** Re-reads who is logged in: their user, or an empty tab. */
    fun refresh() {
        loginLive.set(isLogin())
        if (isLogin()) {
            userInfoBinder()
        } else {
            // When logged out, every text and unread mark is cleared so the previous user's
            // details do not stay on the tab.
            listOf(avatarLive, nicknameLive, introLive, fans).forEach { it.set("") }
            listOf(systemMessageNew, praiseNew, commentNew, replyNew).forEach { it.set(false) }
        }
    }

    fun reload() = refresh()

    fun refreshMyInfo() = refresh()

    /** A pushed message marks its kind unread. */
    fun pushReceived(message: JGPushMessageModel) {
        // Message types other than these four change nothing.
        when (message.type) {
            JGPushMessageModel.SYSTEM_MSG -> systemMessageNew.set(true)
            JGPushMessageModel.PRAISE -> praiseNew.set(true)
            JGPushMessageModel.COMMENT -> commentNew.set(true)
            JGPushMessageModel.REPLY -> replyNew.set(true)
        }
    }

    fun certifyRequest() = verifiedRepo.fetchToken()

    fun verifyToken() = verifiedRepo.getToken()

    /**
     * Only the token's bizId and bizType are passed on.
     */
    fun verify(token: VerifiedToken) = verifiedRepo.verify(token.bizId, token.bizType)

    fun verifyResult() = verifiedRepo.getVerifiedResult()
}
