/*
 * Backs the list of the user's own posts: myPost pages through repo.loadPosts into data, and
 * collect, cancel-collect and delete requests report through the three NLive fields. Local edits
 * change items in place without reloading. Callers set itemData to the chosen post before calling
 * deletePostLocal.
 */
package lxtx.cl.design.viewModel.me

import app.config.RxBus
import app.bindings.Binder
import eth.model.live.NLive
import lxtx.cl.repo.MyPostRepo
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.viewmodel.DownloadViewModel
import lxtx.cl.model.Code
import lxtx.cl.model.CommentModel
import lxtx.cl.model.Page
import lxtx.cl.model.User
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.prefs.UserPrefs
import app.databinding.AppConstants
import vector.AppState.appContext
import vector.design.ui.delegate.LoadMore

/**
 * 我的帖子 ViewModel
 */
open class MyPostViewModel : DownloadViewModel() {
    protected val repo = MyPostRepo()
    protected val page = Page()
    val data = repo.posts
    val cancelCollectPostNLive: NLive<Code> = repo.getCancelCollectResult()
    val collectPostNLive = repo.getCollectResult()
    val deletePostNLive = repo.deleteResult2
    //点赞
    var itemData: MyPostModel? = null
    /**
     * The has_praises check stops a second call from counting twice: has_praises 0 and praise 4
     * become 1 and 5, and a repeat leaves 5.
     */
    fun praise(item: MyPostModel) {
        //通过状态码值判断是否已点赞 1 已赞
        if (item.has_praises != 1) {
            item.has_praises = 1
            item.praise += 1
        }
    }
    // 已登录时执行 block，否则打开登录页
    val isLogin: (block: () -> Unit) -> Unit = {
        if (UserPrefs.getUserToken().isNotEmpty())
            it.invoke()
        else
            LoginActivityCreator.create().isToMain(false).start(appContext)
    }
    //删除
    fun deletePost(postId: String) = repo.deletePost2(postId)
    fun cancelCollectPost(postId: String) = repo.cancelCollectPost(postId)
    fun collectPost(postId: String) = repo.collectPost(postId)
    /**
     * Writes the list back through set after the removal, lowers the user's post_number by one,
     * calls update and sends event 6 on RxBus.
     */
    fun deletePostLocal() {
        (data.value as? MutableList)?.remove(itemData)
        data.set(data.value)
        User.get().let {
            it.post_number-=1
            it.update()
        }
        RxBus.instance.send(6)
    }
    //历史帖子
    fun myPost(state: LoadMore.State? = null): Binder<List<MyPostModel>> {
        return repo.loadPosts(page.change(state))
    }
    /**
     * Type-two posts use cover_map, and others use their first picture, or an empty string when
     * posts_pictures is null or empty.
     */
    fun getPic(item: MyPostModel): String {
        if (AppConstants.isTypeTwo(item.type))
            return item.cover_map
        val postsPictures = item.posts_pictures
        return if (postsPictures.isNullOrEmpty()) "" else postsPictures[0]
    }

    /**
     * Adds one only for a non-null post whose id matches the comment's post_id; updateForwardCount
     * follows the same rule with formId.
     */
    fun updateCommentCount(commentModel: CommentModel, postModel: MyPostModel?) {
        if (postModel != null && postModel.id == commentModel.post_id) {
            postModel.comment_count = postModel.comment_count + 1
        }
    }

    fun updateForwardCount(formId: String, postModel: MyPostModel?) {
        if (postModel != null && formId == postModel.id) {
            postModel.forward_count = postModel.forward_count + 1
        }
    }
}
