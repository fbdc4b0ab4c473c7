package lxtx.cl.post

import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.repo.post.PostDetailRepo
import lxtx.cl.app.R
import lxtx.cl.binding2.LayoutItemPostDetailCommentBinding
import lxtx.cl.comment.reply.CommentReplyViewModel
import lxtx.cl.comment.reply.ForwardViewModel
import lxtx.cl.comment.reply.IntegrationCommentViewModel
import lxtx.cl.comment.reply.PostDetailViewModel
import lxtx.cl.comment.reply.PostDetailViewModel2
import lxtx.cl.design.ui.activity.post.PostDetailActivity
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.activity.post.PraiseListActivity
import lxtx.cl.design.ui.activity.post.PraiseListActivityCreator
import lxtx.cl.design.ui.activity.post.ScrollLinearLayoutManager
import lxtx.cl.design.ui.adapter.post.PostCommentAdapter
import lxtx.cl.design.ui.frag.post.PraiseFrag
import lxtx.cl.model.PostDetailModel
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.view.ExpandTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.awaitMain
import stubs.server.error
import stubs.server.idle
import stubs.server.logIn
import java.time.Duration

/** Job 6 through the post's view models and repos, eth and the stand-in: reading, commenting and replying, the post's user lists. */
@RunWith(RobolectricTestRunner::class)
class PostReadTest {

    @Before
    fun logOut() = UserPrefs.setUserToken("")

    /** A post opens as its rows with its author and counts, an article as its title, paragraphs (a picture in a paragraph as its picture row) and recommended articles (the bar's comment box empty, its forward block the forwards); a missing post answers as deleted. */
    @Test
    fun aPostOpensAsItsRowsAndAMissingOneAsDeleted() {
        val page = PostDetailViewModel()
        page.bindDetail(await(page.loadDetail("8")))
        assertEquals(listOf(PostDetailViewModel.AUTHOR, PostDetailViewModel.CONTENT, PostDetailViewModel.LIKE,
            PostDetailViewModel.SHARE, PostDetailViewModel.PAGER), page.comments.value!!.map { it.layoutType })
        assertEquals("小雨", page.currentPost()!!.users!!.nickname)
        assertEquals("4", page.commentCount.value)

        page.bindDetail(await(page.loadDetail("6")))
        assertEquals(listOf(null, "0"), listOf(page.title.value, page.time.value))
        val rows = page.comments.value!!
        assertEquals(PostDetailViewModel.TITLE, rows.first().layoutType)
        assertEquals("节点分红按月结算……", rows.first { it.layoutType == PostDetailViewModel.CONTENT }.postDetailModel!!.articleContent)
        assertTrue(page.canBid())
        page.bindDetail(PostDetailModel().apply { type = "2"; content = "<p><img src=\"https://example.com/a.png\"/></p>" })
        assertEquals(listOf("https://example.com/a.png"), page.comments.value!!.filter { it.layoutType == PostDetailViewModel.IMAGE }.map { it.postDetailModel!!.articleImage })
        assertTrue(await(page.loadRecommend("6")).let { list -> list.isNotEmpty() && list.none { it.id == "6" } })

        val gone = Robolectric.buildActivity(PostDetailActivity::class.java, PostDetailActivityCreator.newIntent(
            RuntimeEnvironment.getApplication(), "999", PostDetailActivity.TYPE_POST)).setup().get()
        idle(5000) { gone.isFinishing }
        assertEquals("This post was deleted", ShadowToast.getTextOfLatestToast())
    }

    /** A comment written on a post leads its comment tab; a reply to it joins its thread after it (also when the thread is refreshed), and the comment counts it. */
    @Test
    fun aCommentLeadsTheTabAndItsReplyFollowsItInTheThread() {
        logIn("13800000001")
        val composer = IntegrationCommentViewModel()
        val comment = await(composer.sendComment("3", "0", SpannableStringBuilder(" 写得好 "), 0))
        assertEquals("写得好", comment.content)
        assertEquals(1, comment.score)
        assertEquals(comment.id, await(PostDetailViewModel2().loadComments("3", null)).first().id)

        val reply = await(composer.sendComment(comment.id!!, comment.id!!, SpannableStringBuilder("同意"), 2))
        val thread = CommentReplyViewModel()
        assertEquals(listOf(comment.id, reply.id), await(thread.getCommentList(comment.id!!)).map { it.id })
        assertEquals(listOf(comment.id, reply.id), await(thread.getCommentList(comment.id!!)).map { it.id })
        val listed = await(PostDetailViewModel2().loadComments("3", null)).first()
        assertEquals(1, listed.replyNum)
        assertEquals(reply.id, listed.replay!!.single().id)
    }

    /** In a post's comment list each comment shows its own reply rows: the one with replies shows them, the one without none; a tap on a reply's text opens its comment's thread. */
    @Test
    fun eachCommentShowsItsOwnReplies() {
        val comments = await(PostDetailViewModel2().loadComments("8", null))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = PostCommentAdapter(host)
        var opened: String? = null
        adapter.onClickReply = { opened = it.id }
        val list = RecyclerView(host)
        list.layoutManager = LinearLayoutManager(host)
        list.adapter = adapter
        adapter.setItems(comments)
        host.setContentView(list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = (0 until list.childCount).associate { i ->
            val row = DataBindingUtil.getBinding<LayoutItemPostDetailCommentBinding>(list.getChildAt(i))!!
            row.comment!!.id to (row.imageGrid.visibility == View.VISIBLE)
        }
        assertEquals(mapOf("101" to true, "103" to false), shown)
        val replyText = list.findViewById<TextView>(R.id.post_detail_tv_reply)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            replyText.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, replyText.width / 2f, replyText.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("101", opened)
    }

    /** Commenting needs a log-in and some text; only one's own comment can be deleted, and its replies go with it. */
    @Test
    fun commentingNeedsALogInAndTextAndOnlyOnesOwnCommentIsDeleted() {
        val composer = IntegrationCommentViewModel()
        assertEquals(Codes.NOT_LOGGED_IN, error(composer.sendComment("1", "0", SpannableStringBuilder("hi"), 0)).code)
        logIn("13800000002")
        assertEquals(Codes.MISSING_PARAM, error(composer.sendComment("1", "0", SpannableStringBuilder("  "), 0)).code)

        assertEquals(Codes.NOT_FOUND, error(PostDetailRepo().fetchCommentCode("103")).code)
        val own = await(composer.sendComment("1", "0", SpannableStringBuilder("删掉我"), 0))
        await(composer.sendComment(own.id!!, own.id!!, SpannableStringBuilder("回复"), 2))
        await(PostDetailRepo().fetchCommentCode(own.id!!))
        assertTrue(await(PostDetailViewModel2().loadComments("1", null)).none { it.id == own.id })
        assertEquals(Codes.NOT_FOUND, error(CommentReplyViewModel().getCommentList(own.id!!)).code)
    }

    /** Collecting, praising and forwarding a post put the user in its collect, praise and forward lists with their totals; cancelling the collection takes them out. */
    @Test
    fun collectingPraisingAndForwardingFillThePostsLists() {
        logIn("13800000002")
        val page = PostDetailViewModel()
        await(page.collect("2"))
        val tabs = PostDetailViewModel2()
        assertEquals(listOf("2"), await(tabs.fetchForwardUsers("2")).map { it.userId })
        assertEquals(1, await(tabs.fetchLikeUsersPage("2")).pagination!!.total)

        net.create(PostApi::class).like("2").blockingFirst()
        val list = Robolectric.buildActivity(PraiseListActivity::class.java, PraiseListActivityCreator.newIntent(RuntimeEnvironment.getApplication(), "2", 1)).setup().get()
        val praises = list.supportFragmentManager.findFragmentById(R.id.frag_praise) as PraiseFrag
        awaitMain { praises.adapter.getItems().isNotEmpty() }
        assertEquals(listOf("小雨"), praises.adapter.getItems().map { it.nickName })
        assertTrue(praises.adapter.getItems().single().createdAt > 0)

        await(ForwardViewModel().post("转发一下", formId = "2", isComment = 0))
        val forward = await(tabs.fetchPraiseUsers("2")).single()
        assertEquals("转发一下", forward.content)
        assertEquals(1, await(tabs.fetchForwardUsersPage("2")).pagination!!.total)

        await(page.cancelCollect("2"))
        assertTrue(await(tabs.fetchForwardUsers("2")).isEmpty())
    }

    /** A comment row with no text yet (or none at all) still measures. */
    @Test
    fun aCommentRowWithoutTextMeasures() {
        val content = ExpandTextView(RuntimeEnvironment.getApplication())
        content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        content.setContent(null)
        content.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals("", content.text.toString())
    }

    /** Scrolled down, a post's list can scroll back up, so pulling it down scrolls it rather than refreshing. */
    @Test
    fun aScrolledPostCanScrollBackUp() {
        val app = RuntimeEnvironment.getApplication()
        val list = RecyclerView(app)
        list.layoutManager = ScrollLinearLayoutManager(app)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(app).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 20
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 500)
        assertFalse(list.canScrollVertically(-1))

        list.scrollBy(0, 450)
        assertTrue(list.canScrollVertically(-1))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { lxtx.cl.socket.SocketClient2.disconnect() }
    }
}
