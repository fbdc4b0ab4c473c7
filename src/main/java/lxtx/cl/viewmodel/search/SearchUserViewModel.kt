/*
 * Backs the user search screen: it starts searches and follow/unfollow calls through FanRepo and
 * exposes the repo's live data for their results. When a follow or unfollow is reported
 * successful, it adjusts the stored user's follow count and sends 8 on RxBus.
 */
package lxtx.cl.viewmodel.search

import app.config.RxBus
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.app.R
import lxtx.cl.search.repo.FanRepo
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.model.Page
import lxtx.cl.model.User
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.design.ui.delegate.LoadMore
import vector.ext.toast

class SearchUserViewModel : BaseViewModel() {

	private val repo = FanRepo()
	var attentionNLive = repo.getAttentionLive()
	var unSubscribeNLive = repo.getFollowCodeLive()

	/**
	 * Shared across searchUsers calls: page.change turns each call's LoadMore state (null by
	 * default) into the paging value sent to searchFans.
	 */
	private val page = Page()
	val data = repo.getFanList()

	//是否登录
	val isLogin: (() -> Unit) -> Unit = { fn ->
		if (UserPrefs.getUserToken().isNotEmpty()) fn()
		else LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
	}


	fun unSubscribe(authorId: String) = repo.sendFollowCode(authorId)
	fun attentionSuccess() {
		val user = User.get()
		// Only the local count changes here, so call this once per confirmed follow or the count
		// drifts.
		user.posts_follow_number++
		user.update()
		RxBus.instance.send(8)
	}
	fun cancelAttentionSuccess() {
		val user = User.get()
		// Mirrors attentionSuccess and also shows a confirmation toast.
		user.posts_follow_number--
		user.update()
		RxBus.instance.send(8)
		toast(R.string.cancel_attention_success)
	}


	fun attention(authorId: String) = repo.follow(authorId)
	fun searchUsers(query: String, state: LoadMore.State? = null) = repo.searchFans(query, page.change(state))


}
