/*
 * Publishes a post through PostApi.publish and binds the returned PostModel into posts; the first
 * argument is always null, the third an empty string, and list defaults to null.
 */
package cl.repo.post

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.cl.PostModel
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net

class PostRepo {
    val posts = NetLiveData<PostModel>()
    fun publishPost(content: String, list: List<String>? = null, formId: String, type: Int, status: Int): RxBinder<PostModel> =
        net.create(PostApi::class).publish(null, content, "", list, formId, type, status).bind(posts)
}
