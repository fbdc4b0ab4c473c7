/*
 * Loads fan lists through AttentionApi at 20 items per page. Each page is bound into a live list,
 * with page.refresh() as the bindList flag.
 */
package lxtx.cl.repo

import eth.bind.bindList
import eth.data.live.ListLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.me.FanModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net
import lxtx.cl.search.repo.FanRepo

class FanListRepository : FanRepo() {

    var fans = ListLiveData<FanModel>()
    var otherFans = ListLiveData<FanModel>()

    /**
     * 加载粉丝
     */
    fun loadFans(page: Page) =
        net.create<AttentionApi>().fanList(20, page.num).unpackList().bindList(fans, page.refresh())

    /**
     * Sends the given id with the same page size of 20 and binds the result into fans, the same
     * list that loadFans fills.
     */
    fun loadFansById(id: String, page: Page) =
        net.create<AttentionApi>().fanListOf(id, 20, page.num).unpackList()
            .bindList(fans, page.refresh())
}
