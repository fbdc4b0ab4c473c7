/*
 * Backs a screen of recommended users to follow, reading and writing list items that come from one
 * RecommendRepository instance. followAll gathers the ids that still need following and sends them
 * as one request. syncMutual and updateMutual copy the has_mutual state from follow results onto
 * matching list items. Both then raise the cached user's follow count, save the user and post 8 on
 * RxBus.
 */
package lxtx.cl.attention

import app.config.RxBus
import app.bindings.Binder
import app.bindings.RxBinder
import eth.data.live.ListLiveData
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.square.attention.RecommendRepository
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.AttentionsModel
import lxtx.cl.model.User
import lxtx.cl.model.square.RecommendAttentionModel
import vector.ext.ToastUtils

class RecommendAttentionViewModel : BaseViewModel() {

    private val repo = RecommendRepository()

    fun loadAttention(userId: String): RxBinder<AttentionModel> {
        return repo.followUser(userId)
    }

    /**
     * Only items whose has_mutual is 0 are sent. If the list is null or every item is already
     * mutual, it shows a toast and returns null rather than a binder, so callers must check for
     * null.
     */
    fun followAll(): Binder<AttentionsModel>? {
        val userIds = mutableListOf<String>()
        recommendList.value?.filter {
            it.has_mutual == 0
        }?.mapTo(userIds) {
            it.id
        }
        if (userIds.isEmpty()) {
            ToastUtils.show(R.string.already_attention_all)
            return null
        }
        return repo.followUsers(userIds)
    }

    fun fetchRecommendList(): Binder<List<RecommendAttentionModel>> {
        return repo.loadRecommendedAttentions()
    }

    /**
     * Each model's has_mutual goes to every list item with the same id. The count still grows by
     * models.size, so three models raise it by 3 even when none of them matches an item.
     */
    fun syncMutual(models: List<AttentionModel>) {
        models.forEach { model ->
            recommendList.value?.forEach {
                if (model.author_id == it.id) {
                    it.has_mutual = model.has_mutual
                }
            }
        }
        updateFollowCount(models.size)
    }

    fun updateMutual(userId: String, mutual: Int) {
        recommendList.value?.forEach {
            if (userId == it.id) {
                it.has_mutual = mutual
            }
        }
        updateFollowCount(1)
    }

    /**
     * Works on the shared cached User: it adds count to posts_follow_number and then persists the
     * change with update before broadcasting.
     */
    private fun updateFollowCount(count: Int) {
        val user = User.get()
        user.posts_follow_number += count
        user.update()
        RxBus.instance.send(8)
    }

    /**
     * These are set during construction in declaration order, so they rely on repo having been
     * created above them.
     */
    val recommendList: ListLiveData<RecommendAttentionModel> = repo.recommendedAttentions
    val attentions = repo.attentionResult
    val attentionsResult: NLive<AttentionsModel> = repo.attentionsResult

    val pageState = LiveInt(1)

}
