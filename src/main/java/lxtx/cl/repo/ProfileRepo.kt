/*
 * Sends nickname, gender and intro edits through AttentionApi and binds every response to one
 * shared ResultMessage holder.
 */
package lxtx.cl.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.ResultMessage
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net
import lxtx.cl.square.BaseRepo

class ProfileRepo : BaseRepo() {
    /**
     * All three setters share this holder, so an observer cannot tell from the value alone which
     * update produced it.
     */
    private val result = NLive<ResultMessage>()
    fun setNickname(nickname: String): RxBinder<ResultMessage> {
        return net.create(AttentionApi::class).setNickname(nickname).bind(result)
    }
    fun getResult():NLive<ResultMessage>{
        return result
    }
    /**
     * gender defaults to 0 when the caller omits it.
     */
    fun setGender(gender: Int = 0): RxBinder<ResultMessage> {
        return net.create(AttentionApi::class).setGender(gender).bind(result)
    }
    fun setIntro(intro: String): RxBinder<ResultMessage> {
        return net.create(AttentionApi::class).setIntro(intro).bind(result)
    }
}
