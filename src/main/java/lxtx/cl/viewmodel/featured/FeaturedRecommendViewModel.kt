/*
 * Backs the featured recommendation list. recommend loads pages into the repository's featured
 * live data. itemClick opens post detail for the tapped entry. Collect and cancel-collect calls go
 * to the repository, whose live results are exposed here. isLogin runs an action only when a user
 * token is stored and otherwise opens the login screen without going to main.
 */
package lxtx.cl.viewmodel.featured

import app.bindings.Binder
import lxtx.cl.repo.featured.FeaturedRepo
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.viewmodel.DownloadViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.featured.FeaturedRecommendModel
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.design.ui.delegate.LoadMore

class FeaturedRecommendViewModel : DownloadViewModel() {
	private val repo = FeaturedRepo()
	private val page = Page()
	val data = repo.featured
	val collectPostNLive = repo.collectPostLive
	val cancelCollectPostNLive = repo.cancelCollectPostLive
	/**
	 * The tapped position is read from the current list value; when that value is null the click
	 * does nothing.
	 */
	val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { v, position ->
		data.value?.get(position)?.let { model ->
			PostDetailActivityCreator.create(model.id, model.type.toString()).start(v?.context)
		}
	}

	//已登录则执行 block，否则跳转登录页
	val isLogin: (block: () -> Unit) -> Unit = {
		if (UserPrefs.getUserToken().isNotEmpty()) it()
		else LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
	}

	fun cancelCollectPost(postId: String) = repo.cancelCollectPost(postId)

	fun collectPost(postId: String) = repo.collectPost(postId)

	/**
	 * Each call moves the shared Page by the given load-more state before the repository loads
	 * that page.
	 */
	fun recommend(state: LoadMore.State? = null): Binder<List<FeaturedRecommendModel>> {
		return repo.loadFeatured(page.change(state))
	}
}
