/*
 * Declares the message endpoints, each returning an RxJava Observable: the message count, paged
 * system messages with a default limit of 20, deleting one system message by an id placed in the
 * path, and paged subscribed updates.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.Customizes
import eth.annotation.method.Map
import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.param.Path
import eth.annotation.param.Query

import lxtx.cl.model.Code
import lxtx.cl.model.PackList
import lxtx.cl.model.me.MessageCountModel
import lxtx.cl.model.me.SystemMessageModel
import lxtx.cl.model.message.LatestAttentionModel

interface MessageApi {
    /* 获取消息数量 */
    @Customizes(Map(key = "json", value = "true"))
    @Get("message/count")
    fun getMessageCount(): Observable<MessageCountModel>

    /* 获取系统消息 */
    @Get("message/systems")
    fun getSystemMessages(@Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<SystemMessageModel>>

    /* 删除系统消息 */
    @Delete("message/delete-systems/{id}")
    fun deleteSystemMessage(@Path("id") id: String): Observable<Code>

    /* 获取订阅的动态 */
    @Customizes(Map(key = "json", value = "true"))
    @Get("message/follows")
    fun getLatestAttentions(@Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<LatestAttentionModel>>
}
