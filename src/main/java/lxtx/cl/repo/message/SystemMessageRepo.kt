/*
 * Keeps three live holders: a paged system-message list, a message-count model and a code result.
 * Each load method makes one message-API call and binds the response into the matching holder.
 * Callers observe these holders through the getters.
 */
package lxtx.cl.repo.message

import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.square.BaseRepo
import lxtx.cl.model.Code
import lxtx.cl.model.Page
import lxtx.cl.model.me.MessageCountModel
import lxtx.cl.model.me.SystemMessageModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.MessageApi
import lxtx.cl.net.net

class SystemMessageRepo: BaseRepo() {
    private val systemMessages = NLiveList<SystemMessageModel>()
    private val code = NLive<Code>()
    private val messageCount = NLive<MessageCountModel>()

    fun loadSystemMessages(page: Page) = bindList(net.create(MessageApi::class)
        .getSystemMessages(page.num).unpackList(), systemMessages, page.refresh())

    fun getCode() = code

    fun getMessageCount() = messageCount

    fun getSystemMessages() = systemMessages

    fun loadMessageCount() = net.create(MessageApi::class)
        .getMessageCount().bind(messageCount)

    /**
     * Deletes the system message with this id and binds the response code; this method does not
     * touch systemMessages.
     */
    fun loadCode(id: String) = net.create(MessageApi::class)
        .deleteSystemMessage(id).bind(code)
}
