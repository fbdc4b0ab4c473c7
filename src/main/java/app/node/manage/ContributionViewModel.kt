/*
 * Backs a contribution ranking screen. The repository supplies the live contribution list and
 * follow result, and getContribution loads either the total or the recent list with one shared
 * page cursor. Tapping a row opens that user's homepage. handlerAttention patches follow state and
 * fan counts in place after a follow action.
 */
package app.node.manage

import android.view.View
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.model.Page
import lxtx.cl.model.node.ContributionModel
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repository.ContributionRepository
import vector.AppState
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore

class ContributionViewModel : BaseViewModel() {

    private val repo = ContributionRepository()

    val data = repo.contributions
    val attentionNLive = repo.attention


    /**
     * The same Page instance is handed to both total and recent loads, so both lists are paged
     * through one object.
     */
    private val page = Page()

    /**
     * Wraps ItemClickListener in a binder so the list view can report tapped positions.
     */
    val itemClick = BindingFactory.OnItemClickBinder.create(ItemClickListener())

    /**
     * 已登录时执行 block, 否则跳转登录
     */
    val isLogin: (block: () -> Unit) -> Unit = { block ->
        if (UserPrefs.getUserToken().isNotEmpty()) {
            block()
        } else {
            LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
        }
    }

    /**
     * 关注用户
     */
    fun attention(userId: String) = repo.watchAttention(userId)

    /**
     * 拉取贡献列表
     * @param isTotal 是否总贡献
     * @param state 加载状态
     */
    fun getContribution(
        id: String,
        isTotal: Boolean,
        state: LoadMore.State? = null
    ): Binder<List<ContributionModel>> {
        return if (isTotal) {
            repo.loadContributions(id, page.change(state))
        } else {
            repo.loadRecentContributions(id, page.change(state))
        }
    }


    /**
     * 贡献排名点击
     */
    private inner class ItemClickListener : (View?, Int) -> Unit {
        override fun invoke(view: View?, pos: Int) {
            // Rows whose userId is null are ignored.
            data.getOrNull(pos)?.run {
                userId?.let {
                    HomepageActivityCreator.create(it).start(AppState.appContext)
                }
            }
        }
    }

    /**
     * 处理关注
     */
    fun handlerAttention(userId: String, hasMutual: Int) {
        // When data holds no value, nothing changes. Every row with a matching userId is updated.
        // For example, with hasMutual 0, a fansCount of "0" stays "0" because of the floor. Any
        // other value turns "5" into "6".
        data.value?.forEach {
            if (userId == it.userId) {
                it.hasMutual = hasMutual
                it.fansCount = (if (hasMutual == 0) {
                    (it.fansCount.toLong() - 1).coerceAtLeast(0)
                } else {
                    it.fansCount.toLong() + 1
                }).toString()
            }
        }
    }
}
