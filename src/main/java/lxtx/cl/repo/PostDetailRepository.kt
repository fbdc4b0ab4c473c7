/*
 * Loads one post's detail by id from PostApi and binds the single result into postDetail.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.PostDetailModel
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net

class PostDetailRepository {

    val postDetail = NetLiveData<PostDetailModel>()

    fun loadPostDetail(id: String) =
        net.create<PostApi>().detail(id).bind(postDetail)
}
