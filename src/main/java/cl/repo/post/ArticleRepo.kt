/*
 * Wraps the attention, draft and post network calls used when writing a long article. Each request
 * is created through getNet().createApi and bound into one NLive holder, which callers read
 * through the matching getter. Code requests, draft loading, draft saving and publishing each have
 * their own holder, except that adding and updating a draft both feed createdDraftLive. The value
 * each request method returns is the binding itself.
 */
package cl.repo.post

import app.bindings.Binder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.PublishArticleModel
import lxtx.cl.model.Code
import lxtx.cl.model.me.DraftModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.DraftApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.getNet

/**
 * Open so that PostRepo2 can extend it and share these holders and request methods.
 */
open class ArticleRepo {
    private val publishLive = NLive<PublishArticleModel>()
    private val createdDraftLive = NLive<DraftModel>()
    private val draftDetailLive = NLive<DraftModel>()
    private val sendCodeLive = NLive<Code>()

    fun getSendCodeLive()=sendCodeLive
    fun requestCode() = getNet()
        .createApi(AttentionApi::class)
        .sendCode()
        .bind(sendCodeLive)

    fun getCreatedDraftLive() = createdDraftLive

    fun getDraftDetailLive() = draftDetailLive

    fun getPublishLive() = publishLive

    /**
     * Fetches one draft by id, and the response lands in draftDetailLive.
     */
    fun loadDraft(id: String) = getNet().createApi(DraftApi::class).draftDetail(id)
            .bind(draftDetailLive)

    fun addDrafts(
        coverPicture: String,
        title: String,
        content: String,
        summary: String = "",
        createdAt: String = "",
        updatedAt: String = ""
    ) = getNet().createApi(DraftApi::class).addDraft(
            coverPicture,
            title,
            content,
            summary,
            createdAt,
            updatedAt
    ).bind(createdDraftLive)


    /**
     * Passes id to updateDraft last, after the timestamps, and binds to the same createdDraftLive
     * as addDrafts, so anyone observing that holder sees both new and updated drafts.
     */
    fun updateDrafts(
        id: String,
        coverPicture: String,
        title: String,
        content: String,
        summary: String = "",
        createdAt: String = "",
        updatedAt: String = ""
    ) = getNet().createApi(DraftApi::class).updateDraft(
            coverPicture,
            title,
            content,
            summary,
            createdAt,
            updatedAt,
            id
    ).bind(createdDraftLive)


    /**
     * postId and model are nullable and forwarded unchanged; postType defaults to "1", and the
     * remaining defaults are empty strings and zero sizes, which are sent whenever the caller
     * omits them.
     */
    fun publishArticle(
            postId: String?,
            coverMap: String,//封面图
            title: String,//标题
            content: String,//长文内容
            model: String?,
            postType: String = "1",
            synopsis: String = "",
            formId: String = "",
            draftId: String = "",//草稿id
            postHeight: Int = 0,
            postWidth: Int = 0

    ): Binder<PublishArticleModel> = getNet().createApi(PostApi::class).publishArticle(
        postId,
        coverMap,
        title,
        content,
        model,
        postType,
        synopsis,
        formId,
        draftId,
        postHeight,
        postWidth
    ).bind(publishLive)
}
