/*
 * Loads the whole task list in one unpaged request, always passing true to bindList, and fetches a
 * task's reward by taskId into rewardLive.
 */
package lxtx.cl.design.repo.taskwall

import app.bindings.Binder
import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.taskwall.RewardClcModel
import lxtx.cl.model.taskwall.TaskWallModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.TaskApi
import lxtx.cl.net.createApi

class TaskWallRepo {
    val taskWallList = NLiveList<TaskWallModel>()
    val rewardLive = NLive<RewardClcModel>()

    fun loadTaskWall() = bindList(createApi<TaskApi>().getTaskList().unpackList(), taskWallList, true)

    fun loadReward(taskId: String): Binder<RewardClcModel> = bind(createApi<TaskApi>().receiveClcReward(taskId), rewardLive)
}
