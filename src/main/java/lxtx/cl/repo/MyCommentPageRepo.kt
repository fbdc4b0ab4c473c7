/*
 * Loads pages of MyCommentModel from AttentionApi.getMyCommentPages into one list holder.
 * getMyCommentPages returns that same instance, so observers see every load.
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

class MyCommentPageRepo{
    private val myCommentPages = ListLiveData<MyCommentModel>()

    fun getMyCommentPages(): ListLiveData<MyCommentModel> {
        return myCommentPages
    }

    /**
     * The page size is fixed at 20, and page.refresh() is passed to bindList along with the list.
     */
    fun loadMyCommentPages(page: Page): LiveObserver<List<MyCommentModel>> {
        return net.create(AttentionApi::class)
            .getMyCommentPages(page.num, 20).unpackList().bindList(myCommentPages, page.refresh())
    }
}
