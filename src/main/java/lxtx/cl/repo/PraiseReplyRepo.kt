/*
 * Loads pages of PraiseReplyModel from AttentionApi.getPraiseReplies into one list holder.
 * getPraiseReplies exposes that holder, so observers see every load.
 */
package lxtx.cl.repo

import app.bindings.LiveObserver
import eth.bind.bindList
import eth.data.live.ListLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.PraiseReplyModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class PraiseReplyRepo{
    private val praiseReplies = ListLiveData<PraiseReplyModel>()

    fun getPraiseReplies(): ListLiveData<PraiseReplyModel> {
        return praiseReplies
    }

    /**
     * Only page.num is sent, with no page size, and page.refresh() goes to bindList.
     */
    fun loadPraiseReplies(page: Page): LiveObserver<List<PraiseReplyModel>> {
        return net.create(AttentionApi::class)
            .getPraiseReplies(page.num).unpackList().bindList(praiseReplies, page.refresh())
    }
}
