/*
 * Gathers the data for one post's detail view. Each method creates a service from net, sends one
 * request and binds the result into a field of this class. Paged lists go through unpackList and
 * bindList with the page's refresh flag, and single results go through bind. No method reads
 * another's field, so the calls can run in any order, but a few fields are written by more than
 * one method.
 */
package cl.repo.post

import app.bindings.Binder
import app.bindings.RxBinder
import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLiveList
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.CommentModel
import lxtx.cl.model.LatestPostsModel
import lxtx.cl.model.Page
import lxtx.cl.model.PostDetailModel
import lxtx.cl.model.me.DraftModel
import lxtx.cl.model.post.CommentComplete
import lxtx.cl.model.post.CommentReplyModel
import lxtx.cl.model.post.PostUser
import lxtx.cl.model.post.PostUserComplete
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.CommentApi
import lxtx.cl.net.api.DraftApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net

open class PostDetailRepo {
    /**
     * Paged by fetchComments only; fetchCommentCode's delete call doesn't remove anything from
     * this list.
     */
    val comments = NLiveList<CommentModel>()
    val postDetail = NetLiveData<PostDetailModel>()
    val drafts = NetLiveData<DraftModel>()
    /**
     * Written only by fetchCommentCode, kept apart from codeStatus so a comment delete result
     * doesn't overwrite the post code state.
     */
    val codes = NetLiveData<Code>()
    /**
     * Written by both fetchPostCode and togglePostCode, so it holds whichever of the two responses
     * arrived last.
     */
    val codeStatus = NetLiveData<Code>()

    val latestPosts = NLiveList<LatestPostsModel>()
    val likers = NLiveList<PostUser>()
    val collectors = NLiveList<PostUser>()
    val sharers = NLiveList<PostUser>()
    val commentResults = NetLiveData<CommentComplete>()
    val followResult = NetLiveData<PostUserComplete>()
    val collectResult = NetLiveData<PostUserComplete>()
    val likeResult = NetLiveData<PostUserComplete>()
    val replyResults = NetLiveData<CommentReplyModel>()

    fun fetchPostCode(postId: String): RxBinder<Code> =
        net.create(PostApi::class).getPostCode(postId).bind(codeStatus)

    fun fetchComments(postId: String, page: Page): Binder<List<CommentModel>> {
        return net.create(CommentApi::class).getCommentList(postId, page.num).unpackList().bindList(comments, page.refresh())
    }

    /**
     * Sends deleteComment for commentId and binds the returned Code into codes.
     */
    fun fetchCommentCode(commentId: String): RxBinder<Code> {
        return net.create(CommentApi::class).deleteComment(commentId).bind(codes)
    }

    fun fetchPostDetail(id: String): RxBinder<PostDetailModel> {
        return net.create(PostApi::class).getPostDetail(id).bind(postDetail)
    }

    fun fetchDraft(postId: String): RxBinder<DraftModel> = net.create(DraftApi::class).getDraft(postId).bind(drafts)
    /**
     * Takes no Page and passes true where the paged fetches pass page.refresh(), so every call is
     * bound as a refresh of latestPosts.
     */
    fun fetchLatestPosts(id: String): Binder<List<LatestPostsModel>> {
        return net.create(PostApi::class).getLatestPosts(id).unpackList().bindList(latestPosts, true)
    }

    /**
     * Sharers, collectors and likers follow the same pattern: page.num picks the page and
     * page.refresh() decides whether bindList restarts the matching list.
     */
    fun fetchSharers(postId: String, page: Page): Binder<List<PostUser>> {
        return net.create(PostApi::class).getSharers(postId, page.num).unpackList().bindList(sharers, page.refresh())
    }

    fun fetchCollectors(postId: String, page: Page): Binder<List<PostUser>> {
        return net.create(PostApi::class).getCollectors(postId, page.num).unpackList().bindList(collectors, page.refresh())
    }

    fun fetchLikers(postId: String, page: Page): Binder<List<PostUser>> {
        return net.create(PostApi::class).getLikers(postId, page.num).unpackList().bindList(likers, page.refresh())
    }

    fun togglePostCode(postId: String): RxBinder<Code> {
        return net.create(PostApi::class).toggleCode(postId).bind(codeStatus)
    }

    /**
     * type is forwarded unchanged; this and the three result fetches below each bind into their
     * own field, so they don't overwrite one another.
     */
    fun fetchCommentComplete(postId: String, type: Int): RxBinder<CommentComplete> {
        return net.create(PostApi::class).getCommentComplete(postId, type).bind(commentResults)
    }

    fun fetchLikeResult(postId: String, type: Int): RxBinder<PostUserComplete> {
        return net.create(PostApi::class).getLikeResult(postId, type).bind(likeResult)
    }

    fun fetchCollectResult(postId: String, type: Int): RxBinder<PostUserComplete> {
        return net.create(PostApi::class).getCollectResult(postId, type).bind(collectResult)
    }

    fun fetchFollowResult(postId: String, type: Int): RxBinder<PostUserComplete> {
        return net.create(PostApi::class).getFollowResult(postId, type).bind(followResult)
    }
}
