/*
 * Checks the personal content repositories and view models against the backend held by the class
 * rule: one's posts and collections, fans and follow-backs, sent and received comments and
 * replies, and the praises they got. Each test logs in, awaits a repo or view model call, and
 * compares the result with seeded data, sometimes derived from backend.state itself. The @Before
 * hook clears the token so no test starts logged in. comment() inserts extra comments at the head
 * of the backend's comment list before a test logs in. The backend is shared by the whole class,
 * so the tests seed different comment ids and filter results to their own ones.
 */
package lxtx.cl.me

import com.google.gson.JsonObject
import lxtx.cl.design.viewModel.me.PraiseCommentViewModel
import lxtx.cl.design.viewModel.me.PraiseReplyViewModel
import lxtx.cl.design.viewModel.me.ReplyViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.me.MyCommentModel
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repo.FanListRepository
import lxtx.cl.repo.FanRepository
import lxtx.cl.repo.MyCommentListRepo
import lxtx.cl.repo.MyCommentPageRepo
import lxtx.cl.repo.MyPostRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.error
import stubs.server.logIn

/** Job 19, my content and social graph: one's posts, fans, comments and replies both ways, and the praises they got. */
@RunWith(RobolectricTestRunner::class)
class MyContentTest {

    /**
     * Runs before every test, so a test that needs a user must log in itself.
     */
    @Before
    fun logOut() = UserPrefs.setUserToken("")

    /** One's own posts, an article and a forward told apart as their rows show them. */
    @Test
    fun myPostsListOnlyMineByKind() {
        logIn("13800000002")
        val posts = await(MyPostRepo().loadPosts(Page()))
        // The expected ids come from the backend's post list filtered to user 2, in the same
        // order, so the repo must keep the server's order and drop other users' posts.
        assertEquals(backend.state.posts.filter { it.get("user_id").asString == "2" }.map { it.get("id").asString }, posts.map { it.id })
        // Post 5 must come back as a long-text article and post 1 as plain text, each told apart
        // by its row's type.
        assertEquals(MyPostModel.LONG_TEXT, posts.first { it.id == "5" }.getType())
        assertEquals(MyPostModel.TEXT, posts.first { it.id == "1" }.getType())
        assertTrue(posts.first().created_at!! > 0)
        UserPrefs.setUserToken("")
        // With the token cleared, the same call must fail with the not-logged-in code, not return
        // an empty list.
        assertEquals(Codes.NOT_LOGGED_IN, error(MyPostRepo().loadPosts(Page())).code)
    }

    /** A collected post shows in one's collections, as a collection row, until the collection is cancelled. */
    @Test
    fun aCollectedPostListsUntilCancelled() {
        logIn("13800000001")
        val repo = MyPostRepo()
        // Collecting post 8 must make it the only collection row with has_collection set, and
        // cancelling must empty the list again.
        await(repo.collectPost("8"))
        val collected = await(repo.loadCollections(Page()))
        assertEquals(listOf("8"), collected.map { it.id })
        assertTrue(collected.single().has_collection)
        await(repo.cancelCollectPost("8"))
        assertTrue(await(repo.loadCollections(Page())).isEmpty())
    }

    /** One's fans, and another user's, with whether one follows them back; following back from the list puts them in one's follows, cancelling takes them out. */
    @Test
    fun fansListWhoFollowsAUserAndFollowingBackShows() {
        logIn("13800000001")
        val fans = FanRepository()
        // loadFans gives the logged-in user's fans keyed by userId, while loadFansById gives
        // another user's fans keyed by id and also fills otherFans, which the next check reads.
        assertEquals(listOf("2", "3"), await(fans.loadFans(Page())).map { it.userId })
        assertEquals(listOf("3"), await(fans.loadFansById("2", Page())).map { it.id })
        // hasMutual 0 marks a fan one does not follow back; following user 3 returns has_mutual 2,
        // and a reload of user 2's fans shows the same 2.
        assertEquals(0, fans.otherFans.value!!.single().hasMutual)
        assertEquals(2, await(fans.follow("3")).has_mutual)
        assertEquals(2, await(fans.loadFansById("2", Page())).single().hasMutual)
        // FanListRepository lists the users one follows, which after the follow-back is user 3
        // alone.
        assertEquals(listOf("3"), await(FanListRepository().loadFans(Page())).map { it.id })
        // sendFollowCode on a followed user cancels the follow here: user 3 falls back to
        // hasMutual 0 and the follow list empties.
        await(fans.sendFollowCode("3"))
        assertEquals(0, await(fans.loadFans(Page())).first { it.id == "3" }.hasMutual)
        assertTrue(await(FanListRepository().loadFans(Page())).isEmpty())
    }

    /** A comment on one's post and a reply to one's comment are received; one's own comment and reply are sent; replies go to the reply tabs. */
    @Test
    fun commentsAndRepliesAreSortedIntoSentAndReceived() {
        // Seeds user 3's comment on post 4, user 1's comment on post 3, and user 3's reply to that
        // comment; the arguments are id, author, post, answered comment and text.
        comment("901", "3", "4", "0", "好图")
        comment("902", "1", "3", "0", "欢迎")
        comment("903", "3", "3", "902", "谢谢")
        logIn("13800000001")

        val received = await(MyCommentPageRepo().loadMyCommentPages(Page()))
        // Received rows come newest first; comment() inserts at the head, so 903, seeded last,
        // comes before 901, and the filter drops the comments that were already seeded.
        assertEquals(listOf("903", "901"), received.map { it.id }.filter { it.startsWith("90") })
        val reply = received.first { it.id == "903" }
        // A reply is not a post comment (is_comment_post 0), and it carries the text of the
        // comment it answers and the post it sits under.
        assertEquals(listOf(0, "欢迎", "3"), listOf(reply.is_comment_post, reply.replay_comment?.content, reply.post?.id))
        // The page type is set to the received-comment page before showContent is read, since the
        // shown text is built for that page.
        reply.pageType = MyCommentModel.PAGE_RECEIVE_COMMENT
        assertTrue(reply.showContent!!.contains("谢谢"))

        // The sent list holds only user 1's own comment 902, because reply 903 is user 3's.
        assertEquals(listOf("902"), await(MyCommentListRepo().loadMyCommentList(Page())).map { it.id }.filter { it.startsWith("90") })
        val replies = ReplyViewModel()
        // Replies to one's comments land in the reply tab, and 903's commentId points at the
        // answered comment 902.
        assertEquals(listOf("903"), await(replies.loadReplies()).map { it.id }.filter { it.startsWith("90") })
        assertEquals("902", replies.data.value!!.first { it.id == "903" }.commentId)
        // The next page holds none of the seeded replies, so the first page already had them all.
        assertTrue(await(replies.loadMoreReplies()).none { it.id.startsWith("90") })
    }

    /** Praises of one's comment and reply, by others, with who gave them. */
    @Test
    fun praisesOfMyCommentsAndRepliesShowWhoGaveThem() {
        comment("911", "2", "3", "0", "顶")
        comment("912", "2", "3", "911", "再顶")
        // praises maps a key of the form comment:<id> to the set of user ids who praised it; 911
        // gets users 3 and 2, and 912 gets user 1.
        backend.state.praises["comment:911"] = mutableSetOf("3", "2")
        backend.state.praises["comment:912"] = mutableSetOf("1")
        logIn("13800000002")

        val comments = await(PraiseCommentViewModel().loadPraiseComments())
        // The author's own praise of 911 is not listed: only one praiser's nickname shows for that
        // comment.
        assertEquals(listOf("Ken"), comments.filter { it.posts_comments?.content == "顶" }.map { it.users?.nickname })
        val replies = await(PraiseReplyViewModel().loadPraiseReplies())
        // Reply 912 comes back as a pair with the comment it answers, 911.
        assertEquals(listOf("912" to "911"), replies.map { it.reply!!.id to it.reply!!.comment_id })
        assertEquals("阿明", replies.single().users?.nickname)
    }

    /**
     * Puts a comment row at index 0 of the backend's comments, so it comes before every seeded
     * one; answers holds the id of the answered comment, and "0" makes it a comment on the post.
     */
    private fun comment(id: String, user: String, post: String, answers: String, content: String) {
        backend.state.comments.add(0, JsonObject().apply {
            addProperty("id", id)
            addProperty("user_id", user)
            addProperty("post_id", post)
            addProperty("content", content)
            addProperty("created_at", "2024-06-03 10:00:00")
            // The answered comment's id is written under both comment_id and pid, because the rows
            // carry it under both keys.
            addProperty("comment_id", answers)
            addProperty("pid", answers)
        })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
