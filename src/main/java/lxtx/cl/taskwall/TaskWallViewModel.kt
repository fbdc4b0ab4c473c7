/*
 * Exposes the task wall list and reward data from a single TaskWallRepo. The fetch methods call
 * that same repository and return its binders for the caller to run.
 */
package lxtx.cl.taskwall

import app.bindings.Binder
import eth.data.live.ListLiveData
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.design.repo.taskwall.TaskWallRepo
import lxtx.cl.model.taskwall.RewardClcModel
import lxtx.cl.model.taskwall.TaskWallModel

class TaskWallViewModel : BaseViewModel() {

    private val taskWallRepo: TaskWallRepo = TaskWallRepo()

    val taskWall: ListLiveData<TaskWallModel> = taskWallRepo.taskWallList
    val rewardClcModel: NLive<RewardClcModel> = taskWallRepo.rewardLive

    fun fetchTaskWallList(): Binder<List<TaskWallModel>> {
        return taskWallRepo.loadTaskWall()
    }

    /**
     * taskId goes to the repo unchanged, and no check is made for an empty id.
     */
    fun fetchRewardClc(taskId: String): Binder<RewardClcModel> {
        return taskWallRepo.loadReward(taskId)
    }
}
