/*
 * Declares task-wall requests as RxJava Observables: listing tasks, checking a typed code for a
 * task id, and receiving the reward for a task id.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.method.type.Put
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.taskwall.RewardClcModel
import lxtx.cl.model.taskwall.TaskWallModel

/**
 * 任务墙
 */
interface TaskApi {

    /**
     * 兑换码验证
     */
    @Put("task/code-check")
    fun checkTaskCode(@Query("type") type: String, @Query("code") code: String, @Query("task_id") taskId: String)
            : Observable<RewardClcModel>

    /**
     * Sends no page or limit query, so this request carries no paging parameters.
     */
    @Get("task/list")
    fun getTaskList(): Observable<PackList<TaskWallModel>>

    /**
     * 领取钻
     */
    @Put("task/code-receive-clc")
    fun receiveClcReward(@Query("task_id") taskId: String): Observable<RewardClcModel>
}
