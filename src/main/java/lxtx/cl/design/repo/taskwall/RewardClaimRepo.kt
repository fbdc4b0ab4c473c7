/*
 * Submits a task code check with type, code and taskId, in that order, and binds the reward result
 * to rewardList.
 */
package lxtx.cl.design.repo.taskwall

import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.taskwall.RewardClcModel
import lxtx.cl.net.api.TaskApi
import lxtx.cl.net.createApi

class RewardClaimRepo {
    val rewardList = NLive<RewardClcModel>()

    fun claimReward(taskId: String, type: String, code: String) = bind(createApi<TaskApi>().checkTaskCode(type, code, taskId), rewardList)
}
