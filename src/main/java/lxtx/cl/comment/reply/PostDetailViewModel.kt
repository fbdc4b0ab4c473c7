/*
 * Backs the post detail screen. A loaded PostDetailModel goes through bindDetail into
 * detailLiveData, the bar's strings, and a list of CommentModel rows built by rows, with an
 * article's HTML split into block rows. Later user actions (praise, forward, comment, follow)
 * change that same detail object in place and re-push the counts through updateStatus, so most of
 * them do nothing until a post is bound. Network calls go through PostDetailRepo or bind net APIs
 * to private NLive results, and a timer requests the reading reward.
 */
package lxtx.cl.comment.reply

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings.Binder
import app.config.RxBus
import app.ui.viewmodel.BaseViewModel
import cl.repo.post.PostDetailRepo
import eth.bind.bind
import eth.model.live.NLive
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import lib.jiguang.model.PlatformType
import live.Live
import live.LiveBool
import live.LiveFloat
import live.LiveInt
import live.LiveList
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.post.CommentActivity
import lxtx.cl.design.ui.activity.post.PostDetailActivity
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.Code
import lxtx.cl.model.CommentModel
import lxtx.cl.model.IntegrationModel
import lxtx.cl.model.LatestPostsModel
import lxtx.cl.model.Page
import lxtx.cl.model.PostDetailModel
import lxtx.cl.model.PostUsers
import lxtx.cl.model.User
import lxtx.cl.model.cl.ForwardModel
import lxtx.cl.model.me.DraftModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.ui.post.count.CountFormatter
import vector.design.ui.delegate.LoadMore
import vector.trigger.typed.IntIntBooleanTrigger
import vector.util.ResourceHelper

/**
 * A post's or article's detail page: the post, its rows (author, content blocks, pictures, the forwarded
 * post, praises, sharing, recommended articles and the tabs of comments, forwards, praises and
 * collections), the bottom bar's counts, praising, collecting, following the author, sharing and the
 * reading reward.
 */
open class PostDetailViewModel : BaseViewModel() {

    val repo = PostDetailRepo()

    /** The page's rows, each a CommentModel whose layoutType picks its layout. */
    open val comments = LiveList<CommentModel>()

    /**
     * Holds the post that every later action reads through currentPost. Praise, counts and follow
     * status change this object in place rather than replacing it.
     */
    val detailLiveData = Live<PostDetailModel>()
    /** The bar's comment box: the comment typed and kept as a draft, else nothing (its hint shows). */
    val title = LiveString()
    /** The bar's forward block: the forward count. */
    val time = LiveString()
    val praiseCount = LiveString()
    val commentCount = LiveString()
    /** The post is praised by the user. */
    val liked = LiveBool(false)
    val listState = LiveInt()
    val refreshTrigger = IntIntBooleanTrigger()
    /** The nav bar's divider shows once the author row has scrolled away. */
    val dividerAlpha = LiveFloat(0f)
    val hasUsers = LiveBool(false)
    val commentListData = repo.comments

    private val shareImage = LiveString()
    /**
     * Follow and unfollow results land here through bind, apart from the repo's results.
     */
    private val followLive = NLive<AttentionModel>()
    private val unfollowLive = NLive<Code>()
    private val readRewardLive = NLive<IntegrationModel>()
    /**
     * Tracks the comment page; change(state) turns the load-more state into the page to request.
     */
    private val commentPage = Page()
    private var type = ""
    private var onShare: ((PlatformType) -> Unit)? = null
    /**
     * Only one pending reward timer is kept; starting another disposes the old one.
     */
    private var readTimer: Disposable? = null
    private var stopped = false

    /**
     * Logged in means a non-empty stored token.
     */
    fun isLogin() = UserPrefs.getUserToken().isNotEmpty()

    fun initType(type: String) {
        this.type = type
    }

    fun loadDetail(id: String): Binder<PostDetailModel> = repo.fetchPostDetail(id)

    fun detailResult(): NLive<PostDetailModel> = repo.postDetail

    fun loadRecommend(id: String) = repo.fetchLatestPosts(id)

    fun recommendResult(): NLive<List<LatestPostsModel>> = repo.latestPosts

    /** An article draft shown as its page will look. */
    fun loadPreviewPost(id: String): Binder<DraftModel> = repo.fetchDraft(id)

    fun previewDraft(): NLive<DraftModel> = repo.drafts

    /**
     * A draft is shown as an article (type "2") written by the current user, so it gets the title,
     * content-block and recommend rows.
     */
    fun bindDraft(draft: DraftModel) = bindDetail(PostDetailModel().apply {
        type = "2"
        title = draft.title
        content = draft.content
        created_desc = draft.created_desc
        users = PostUsers().apply { nickname = User.get().nickname; picture = User.get().picture }
    })

    fun currentPost(): PostDetailModel? = detailLiveData.value

    fun shareImage(): LiveString = shareImage

    /** The loaded post becomes the page: its rows and counts. */
    fun bindDetail(detail: PostDetailModel) {
        detailLiveData.set(detail)
        // Falls back to the cover when the picture list is null or empty.
        shareImage.set(detail.posts_pictures?.firstOrNull() ?: detail.cover_map)
        updateStatus(detail)
        // The whole row list is replaced, so setRecommends must run after this to reach the new
        // RECOMMEND row.
        comments.set(rows(detail))
    }

    fun updateStatus(detail: PostDetailModel) {
        liked.set(detail.has_praises)
        praiseCount.set(CountFormatter.format(detail.praise))
        commentCount.set(CountFormatter.format(detail.comment_count))
        time.set(CountFormatter.format(detail.forward_count))
    }

    /**
     * Rows always come in a fixed order: title (articles only), author, content or article blocks,
     * pictures, forwarded post, declaration, like, share, recommend (articles only), pager. For
     * example, a plain post with two pictures and nothing forwarded gives AUTHOR, CONTENT,
     * PICTURES, LIKE, SHARE, PAGER.
     */
    private fun rows(detail: PostDetailModel): List<CommentModel> {
        val rows = mutableListOf<CommentModel>()
        // Every row carries the post id. Block rows get their own small model, and the others
        // share the detail itself.
        fun add(layoutType: Int, model: PostDetailModel = detail) = rows.add(CommentModel().also {
            it.layoutType = layoutType
            it.postDetailModel = model
            it.post_id = detail.id
        })
        if (detail.type == TYPE_ARTICLE) add(TITLE)
        add(AUTHOR)
        if (detail.type == TYPE_ARTICLE) blocks(detail.content.orEmpty()).forEach { add(it.first, it.second) }
        else add(CONTENT)
        // A single picture gets its own layout, two or more share the grid row, and none adds
        // nothing.
        when (detail.posts_pictures?.size ?: 0) {
            0 -> {}
            1 -> add(PICTURE)
            else -> add(PICTURES)
        }
        detail.form_post?.let { form ->
            add(TRANSMIT)
            when (form.posts_pictures?.size ?: 0) {
                // A forwarded post without pictures still gets a picture row when it has a cover.
                0 -> if (form.cover_map.isNotEmpty()) add(TRANSMIT_PICTURE)
                1 -> add(TRANSMIT_PICTURE)
                else -> add(TRANSMIT_PICTURES)
            }
        }
        if (detail.declare.isNotEmpty()) add(DECLARATION)
        // Like, share and pager rows are always added, so even an empty post yields author,
        // content and these three.
        add(LIKE)
        add(SHARE)
        if (detail.type == TYPE_ARTICLE) add(RECOMMEND)
        add(PAGER)
        return rows
    }

    /** An article's HTML as its blocks: paragraphs, quotes, pictures, videos and split lines. */
    private fun blocks(html: String): List<Pair<Int, PostDetailModel>> = BLOCK.findAll(html).mapNotNull { match ->
        val (tag, attrs, body) = match.destructured
        // Inline tags inside the body are dropped; for example, the body "Hi <b>there</b>" becomes
        // "Hi there".
        val text = body.replace(TAG, "").trim()
        // Only a double-quoted src is read. An img or video without one yields null and is dropped
        // by mapNotNull.
        val src = SRC.find(attrs)?.groupValues?.get(1)
        // Headings and paragraphs both become CONTENT rows. A paragraph with no text recurses into
        // its body and keeps only its first block, so <p><img src="a"></p> becomes one IMAGE row
        // and an empty <p></p> is dropped.
        when (tag.lowercase()) {
            "img" -> src?.let { IMAGE to PostDetailModel().apply { articleImage = it } }
            "video" -> src?.let { VIDEO to PostDetailModel().apply { articleVideoUrl = it } }
            "hr" -> SPLIT to PostDetailModel()
            "blockquote" -> BLOCKQUOTE to PostDetailModel().apply { articleContent = text }
            else -> if (text.isEmpty()) blocks(body).firstOrNull() else CONTENT to PostDetailModel().apply { articleContent = text }
        }
    }.toList()

    /** Plain text of a post's content, at most 50 characters, for a share without synopsis. */
    fun summaryOf(content: String?): String = content.orEmpty().replace(TAG, "").trim().take(50)

    fun setRecommends(list: List<LatestPostsModel>) {
        // Only the existing RECOMMEND row's field changes; the list itself is not set again.
        // Before bindDetail, or for a non-article, there is no such row and nothing happens.
        comments.value?.firstOrNull { it.layoutType == RECOMMEND }?.featureRecommend = list
    }

    /** Articles the author allowed to be bid on can be promoted. */
    fun canBid() = currentPost()?.let { it.type == TYPE_ARTICLE && it.may_bidding == 2 } == true

    /**
     * With no post bound, an empty model is used so the forward still builds. An empty synopsis
     * falls back to the first 50 plain characters of the content.
     */
    fun forwardModel(): ForwardModel {
        val post = currentPost() ?: PostDetailModel()
        return ForwardModel(post.type == TYPE_ARTICLE, post.user_id, post.id.orEmpty(), "", post.cover_map,
            post.title, post.synopsis.ifEmpty { summaryOf(post.content) }, post.users?.nickname.orEmpty())
    }

    fun setOnShare(block: (PlatformType) -> Unit) {
        onShare = block
    }

    fun shareToWechat() = onShare?.invoke(PlatformType.WeChat)

    fun shareToMoments() = onShare?.invoke(PlatformType.WeChatMoment)

    fun shareToQQ() = onShare?.invoke(PlatformType.QQ)

    fun shareToWeibo() = onShare?.invoke(PlatformType.SinaWeibo)

    fun hostOf(url: String): String? = Uri.parse(url).host

    fun pathOf(url: String): String = Uri.parse(url).path.orEmpty()

    fun scrollToComments(position: Int, layoutManager: LinearLayoutManager) = layoutManager.scrollToPositionWithOffset(position, 0)

    fun scrollToTop() = refreshTrigger.fire(0, 0, true)

    /** Past the author row the nav bar shows the author and its divider; back at the top, the title. */
    fun onFirstPositionChanged(position: Int, contentCount: Int, navBarHeight: Float, user: View, title: View) {
        // With contentCount 3, positions 1 to 3 count as away and show the author. Position 0, or
        // 4 and beyond, brings the title back, though the divider stays visible for any position
        // above 0.
        val away = position > 0 && position < contentCount + 1
        dividerAlpha.set(if (position > 0) 1f else 0f)
        // The author view rests one bar height below while hidden and slides to 0; the title moves
        // the opposite way.
        user.animate().translationY(if (away) 0f else navBarHeight).start()
        title.animate().translationY(if (away) navBarHeight else 0f).start()
    }

    /** The praise shows at once; CommonService reports it. */
    fun praise() {
        val detail = currentPost() ?: return
        // Only ever sets praised, never clears it. The count is bumped locally and then pushed to
        // the bar.
        detail.has_praises = true
        detail.praise += 1
        updateStatus(detail)
    }

    /** The user joins the praise row, which [refresh] redraws. */
    fun refreshPraise(refresh: () -> Unit) {
        val detail = currentPost() ?: return
        val me = User.get()
        // The current user is put first, and the list is created when the post had no praisers.
        detail.postPraiseUsers = (detail.postPraiseUsers ?: mutableListOf()).apply {
            add(0, PostUsers().apply { id = me.uid; nickname = me.nickname; picture = me.picture })
        }
        refresh()
    }

    fun praiseComment(comment: CommentModel, praise: Boolean) {
        // A false value leaves the comment untouched.
        if (praise) {
            comment.praise += 1
            comment.has_praise = 1
        }
    }

    fun collect(postId: String): Binder<Code> = repo.fetchPostCode(postId)

    fun cancelCollect(postId: String): Binder<Code> = repo.togglePostCode(postId)

    fun collectResult(): NLive<Code> = repo.codeStatus

    fun setCollected(collected: Boolean) {
        // Ignored when no post is bound.
        currentPost()?.has_collection = collected
    }

    fun follow(userId: String): Binder<AttentionModel> = net.create(AttentionApi::class).follow(userId).bind(followLive)

    fun unfollow(userId: String): Binder<Code> = net.create(AttentionApi::class).unfollow(userId).bind(unfollowLive)

    fun followResult(): NLive<AttentionModel> = followLive

    fun unfollowResult(): NLive<Code> = unfollowLive

    /** Another screen followed or unfollowed [userId]. */
    fun updateAttention(userId: String, mutual: Int) {
        val detail = currentPost() ?: return
        // Events about other users are ignored, so any follow change can be passed here.
        if (detail.user_id != userId) return
        detail.has_mutual = mutual
        detail.users?.hasMutual = mutual
    }

    /**
     * Any argument left null keeps its current count; the bar is then refreshed from the detail.
     */
    fun updateCounts(praiseCount: Int? = null, collectCount: Int? = null, commentCount: Int? = null, forwardCount: Int? = null) {
        val detail = currentPost() ?: return
        praiseCount?.let { detail.praise = it }
        collectCount?.let { detail.collection_count = it }
        commentCount?.let { detail.comment_count = it }
        forwardCount?.let { detail.forward_count = it }
        updateStatus(detail)
    }

    /** A forward of this post was published. */
    fun updateForward(formId: String) {
        val detail = currentPost() ?: return
        // Only a forward of this very post, matched by id, adds one.
        if (detail.id == formId) updateCounts(forwardCount = detail.forward_count + 1)
    }

    /** A comment on this post was written: its count grows. */
    open fun addComment(commentModel: CommentModel) {
        val detail = currentPost() ?: return
        // Only models flagged isComment count; other kinds leave the count alone.
        if (commentModel.isComment) updateCounts(commentCount = detail.comment_count + 1)
    }

    /** Back from the composer, the comment box shows what was typed there and kept (none once sent). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reads the draft kept on CommentActivity whatever the result code, so the box always
        // mirrors it after the composer closes.
        if (requestCode == PostDetailActivity.REQUEST_COMMENT) title.set(CommentActivity.draftContent)
    }

    /**
     * The whole list is notified rather than the single row.
     */
    fun updateComment(comment: CommentModel) = comments.notifyChange()

    fun loadComments(postId: String, state: LoadMore.State?): Binder<List<CommentModel>> =
        repo.fetchComments(postId, commentPage.change(state))

    fun removeComment(comment: CommentModel) {
        // Builds a new list without every row whose id equals the comment's, then sets it so
        // observers redraw.
        comments.value?.let { list -> comments.set(list.filterNot { it.id == comment.id }.toMutableList()) }
    }

    /** Reading a post for a while earns its reward once; a stopped screen doesn't count. */
    fun startReadReward(postId: String) {
        // Resetting stopped first lets a restart after setStopped(true) count again.
        stopped = false
        readTimer?.dispose()
        // After READ_SECONDS the callback runs on the main thread and asks for the reward, unless
        // the screen stopped meanwhile.
        readTimer = Observable.timer(READ_SECONDS, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (!stopped) net.create(PostApi::class).readReward(postId).bind(readRewardLive)
        }.also { it.withScope() }
    }

    fun resumeReadReward(postId: String) {
        // Once a reward has arrived readRewardLive is non-null and nothing restarts; otherwise the
        // full 10 seconds start over.
        if (readRewardLive.value == null) startReadReward(postId)
    }

    fun setStopped(stopped: Boolean) {
        this.stopped = stopped
        // Stopping cancels the pending timer; reading counts again only after resumeReadReward or
        // startReadReward.
        if (stopped) readTimer?.dispose()
    }

    fun readRewardResult(): NLive<IntegrationModel> = readRewardLive

    fun onReadRewarded() {
        // Nothing is sent until a reward has arrived.
        readRewardLive.value?.let { RxBus.instance.send(45, it) }
    }

    fun getMutualText(status: Int): String = ResourceHelper.getString(getAttentionTextRes(status))

    companion object {
        const val TYPE_ARTICLE = "2"
        const val READ_SECONDS = 10L

        /** Row layouts of the page, as the detail's adapter draws them. */
        const val AUTHOR = 1
        const val TITLE = 2
        const val CONTENT = 3
        const val BLOCKQUOTE = 4
        const val IMAGE = 5
        const val SPLIT = 6
        const val VIDEO = 7
        const val PICTURE = 8
        const val PICTURES = 9
        const val TRANSMIT = 10
        const val TRANSMIT_PICTURE = 11
        const val TRANSMIT_PICTURES = 12
        const val DECLARATION = 13
        const val LIKE = 14
        const val SHARE = 15
        const val RECOMMEND = 16
        const val PAGER = 17

        // Group 1 is the tag, group 2 its attributes and group 3 the body up to the matching close
        // tag. Self-closing tags such as img and hr have no body, so group 3 is empty.
        private val BLOCK = Regex("<(p|blockquote|img|video|hr|h\\d)([^>]*)>(?:(.*?)</\\1>)?", RegexOption.DOT_MATCHES_ALL)
        // Matches any single tag; removing its matches turns HTML into plain text.
        private val TAG = Regex("<[^>]+>")
        private val SRC = Regex("src=\"([^\"]+)\"")

        /** 0 not followed, 1 followed, 2 following each other. */
        @JvmStatic
        fun getAttentionTextRes(status: Int): Int = when (status) {
            // Any status other than 1 or 2 shows the follow prompt.
            1 -> R.string.already_attention
            2 -> R.string.attention_each_other
            else -> R.string.add_attention
        }
    }
}
