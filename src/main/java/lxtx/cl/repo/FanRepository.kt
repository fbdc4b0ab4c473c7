/*
 * Loads the current user's fans and another user's fans by id, 20 per page. The two results are
 * kept in separate live lists, fans and otherFans.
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

/**
 * 粉丝页面
 */
class FanRepository : FanRepo() {

    val fans = ListLiveData<FanModel>()
    val otherFans = ListLiveData<FanModel>()

    fun loadFans(page: Page) =
        net.create<AttentionApi>().fans(20, page.num).unpackList()
            .bindList(fans, page.refresh())

    /**
     * Results for the given id go into otherFans, so page.refresh() here affects only that list's
     * binding.
     */
    fun loadFansById(id: String, page: Page) =
        net.create<AttentionApi>().fansOf(id, 20, page.num).unpackList()
            .bindList(otherFans, page.refresh())
}
