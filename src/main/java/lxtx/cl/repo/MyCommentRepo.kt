/*
 * Loads pages of MyCommentModel from AttentionApi.getMyComments into one list holder.
 * getMyComments exposes that holder, so observers see each load.
 */
package lxtx.cl.repo

import app.bindings.LiveObserver
import eth.bind.bindList
import eth.data.live.ListLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.me.MyCommentModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class MyCommentRepo{
    private val myComments = ListLiveData<MyCommentModel>()

    fun getMyComments(): ListLiveData<MyCommentModel> {
        return myComments
    }

    /**
     * The page size is fixed at 20, and page.refresh() is passed to bindList alongside the list.
     */
    fun loadMyComments(page: Page): LiveObserver<List<MyCommentModel>> {
        return net.create(AttentionApi::class)
            .getMyComments(page.num, 20).unpackList().bindList(myComments, page.refresh())
    }
}
