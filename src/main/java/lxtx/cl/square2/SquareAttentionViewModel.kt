/*
 * Runs the follow tab: followNumber records whether the user is logged out, logged in without
 * follows or following someone, and loadSquares uses it to choose between the followed authors'
 * posts and the newest posts. Each feed has its own Page, so paging one does not move the other.
 * Recommended authors sit in recommendAttentionData, whose has_mutual flags followAll reads and
 * updateMutualState and syncMutualState rewrite.
 */
package lxtx.cl.square2

import app.bindings.Binder
import app.bindings.LiveObserver
import live.LiveInt
import live.LiveList as ObservableList
import lxtx.cl.app.R
import lxtx.cl.repo.square.AttentionSquareRepo
import lxtx.cl.design.viewModel.cl.CLPopularViewModel
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.AttentionsModel
import lxtx.cl.model.Page
import lxtx.cl.model.User
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.RecommendAttentionModel
import lxtx.cl.model.square.SquareModel
import lxtx.cl.prefs.UserPrefs
import vector.design.ui.delegate.LoadMore
import vector.ext.toast

class SquareAttentionViewModel : CLPopularViewModel() {
    private val repo = AttentionSquareRepo()
    private val attentionPage = Page()
    private val recommendPage = Page()
    val followNumber = LiveInt()
    val followSquares = repo.attentionUserPost
    val recentSquares = repo.newestPost
    val recommendAttentions = repo.recommendAttentionUser
    val attentionsResult = repo.attentions
    val bannerSquares = repo.zipRecommendPost
    val followSquareData = ObservableList<SquareModel>()
    val recommendAttentionData = ObservableList<RecommendAttentionModel>()
    val feedData = ObservableList<ISquare>()

    fun isLogin() = UserPrefs.getUserToken().isNotEmpty()

    fun loadRecommendAttentions() = repo.loadRecommendAttentionUsers()

    fun loadAttentionFeed(): LiveObserver<List<ISquare>> {
        // This also rewinds attentionPage, the page the follow feed uses.
        return repo.loadZipRecommendPosts(attentionPage.reset())
    }

    fun followAll(): LiveObserver<AttentionsModel>? {
        val followIds = mutableListOf<String>()
        recommendAttentionData.value?.forEach {
            // Only authors whose has_mutual is 0 are requested; if none remain, a toast is shown
            // and null returned, so callers must handle a missing observer.
            if (it.has_mutual == 0) {
                followIds.add(it.id)
            }
        }
        if (followIds.isEmpty()) {
            toast(R.string.already_attention_all)
            return null
        }

        return repo.loadAttentions(followIds)
    }

    // 0: not logged in, 1: logged in without follows, 2: logged in with follows
    fun refreshFollowNumber() {
        var current = if (isLogin()) {
            if (User.get().posts_follow_number > 0) {
                2
            } else {
                1
            }
        } else {
            0
        }

        // The value is written only when the state changed, so observers never get the same value
        // twice in a row.
        if (followNumber.value == null ||
                followNumber.value != current) {
            followNumber.value = current
        }
    }

    fun loadFollowFeed(lm: LoadMore.State? = null) = repo.loadAttentionPosts(page = attentionPage.change(lm))

    fun loadRecentFeed(lm: LoadMore.State? = null) = repo.loadNewestPosts(recommendPage.change(lm))

    override fun squares(): ObservableList<SquareModel> = followSquareData

    /**
     * The followed authors' posts when the user follows someone (followNumber 2), else the newest
     * posts, a page at a time; feedData is the list shown.
     */
    override fun loadSquares(state: LoadMore.State?): Binder<List<SquareModel>> {
        // The feed is chosen on each call, so refreshFollowNumber must run before a first-page
        // load for the feed to match the user's state.
        val binder = if (followNumber.value == 2) loadFollowFeed(state) else loadRecentFeed(state)
        // The page itself (the live may hold the pages so far).
        return binder.observeCompare { _, posts ->
            posts?.forEach { it.pageType = ISquare.PAGE_TYPE_ATTENTION }
            // A first page replaces the list and later pages are appended, and feedData then
            // mirrors the whole list.
            followSquareData.value = if (state == null) posts else followSquareData.value.orEmpty() + posts.orEmpty()
            feedData.value = followSquareData.value
        }
    }

    fun updateMutualState(userId: String, mutual: Int) {
        recommendAttentionData.value?.forEach {
            // Every recommended entry with this id gets the new flag, and then the count is
            // updated by one.
            if (userId == it.id) {
                it.has_mutual = mutual
            }
        }
        updateCount(1, false)
    }

    fun syncMutualState(list: List<AttentionModel>) {
        list.forEach { att ->
            recommendAttentionData.value?.forEach {
                // Each attention result is matched to entries by author_id, and the count is
                // updated by the number of results.
                if (att.author_id == it.id) {
                    it.has_mutual = att.has_mutual
                }
            }
        }
        updateCount(list.size, false)
    }
}
