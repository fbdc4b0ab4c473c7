/*
 * Loads pages of PraiseCommentModel from AttentionApi.getPraiseComments into one list holder.
 * getPraiseComments exposes that holder, so observers see every load.
 */
package lxtx.cl.repo

import app.bindings.LiveObserver
import eth.bind.bindList
import eth.data.live.ListLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.me.PraiseCommentModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class PraiseCommentRepo{
    private val praiseComments = ListLiveData<PraiseCommentModel>()

    fun getPraiseComments(): ListLiveData<PraiseCommentModel> {
        return praiseComments
    }

    /**
     * Only page.num is sent, with no page size, and page.refresh() goes to bindList.
     */
    fun loadPraiseComments(page: Page): LiveObserver<List<PraiseCommentModel>> {
        return net.create(AttentionApi::class)
            .getPraiseComments(page.num).unpackList().bindList(praiseComments, page.refresh())
    }
}
