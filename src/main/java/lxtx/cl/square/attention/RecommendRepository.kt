/*
 * Loads recommended accounts to follow and sends single or batch follow requests, each reply bound
 * into its own live field that screens observe.
 */
package lxtx.cl.square.attention

import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.AttentionsModel
import lxtx.cl.model.square.RecommendAttentionModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.RecommendApi
import lxtx.cl.net.net

class RecommendRepository {
    val recommendedAttentions = ListLiveData<RecommendAttentionModel>()

    fun loadRecommendedAttentions(): LiveObserver<List<RecommendAttentionModel>> {
        // Asks for 6 recommendations and passes true to bindList, where SquareRepository passes
        // page.refresh().
        return net.create(RecommendApi::class).recommend(6)
            .unpackList()
            .bindList(recommendedAttentions, true)
    }

    val attentionResult = NetLiveData<AttentionModel>()

    fun followUser(userId: String): RxBinder<AttentionModel> {
        return net.create(AttentionApi::class)
            .follow(userId)
            .bind(attentionResult)
    }

    val attentionsResult = NetLiveData<AttentionsModel>()

    /**
     * The whole id list goes out in one request and one AttentionsModel comes back, kept apart
     * from the single-user attentionResult.
     */
    fun followUsers(userIds: List<String>): RxBinder<AttentionsModel> {
        return net.create(AttentionApi::class)
            .followUsers(userIds)
            .bind(attentionsResult)
    }
}
