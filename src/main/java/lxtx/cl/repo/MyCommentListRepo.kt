/*
 * Loads pages of MyCommentModel from AttentionApi.getMyCommentList into one list holder.
 * getMyCommentList returns that same instance, so observers see every load.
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

class MyCommentListRepo{
    private val myCommentList = ListLiveData<MyCommentModel>()

    fun getMyCommentList(): ListLiveData<MyCommentModel> {
        return myCommentList
    }

    /**
     * The page size is fixed at 20, and page.refresh() is passed to bindList along with the list.
     */
    fun loadMyCommentList(page: Page): LiveObserver<List<MyCommentModel>> {
        return net.create(AttentionApi::class)
            .getMyCommentList(page.num, 20).unpackList().bindList(myCommentList, page.refresh())
    }
}
