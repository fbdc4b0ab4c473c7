package lxtx.cl.message

import lxtx.cl.design.viewModel.message.CodeViewModel
import lxtx.cl.design.viewModel.message.LatestAttentionViewModel
import lxtx.cl.design.viewModel.message.SystemMessageViewModel
import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.await
import stubs.server.error
import stubs.server.logIn

/** Job 20, messages: the system messages and their detail's delete, and the followed users' new posts. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @Before
    fun logOut() = UserPrefs.setUserToken("")

    /** The list shows the user's messages; deleting one from its detail (then event 25) or by a long press drops it from the list and the server, for that user only. */
    @Test
    fun aDeletedSystemMessageLeavesTheListOfThatUserOnly() {
        logIn("13800000001")
        val list = SystemMessageViewModel()
        assertEquals(listOf("3", "2", "1"), await(list.loadMessages()).map { it.id })
        await(CodeViewModel().loadCode("2"))
        list.selectMessage("2")
        assertEquals(listOf("3", "1"), list.messages.value!!.map { it.id })
        assertEquals(listOf("3", "1"), await(SystemMessageViewModel().loadMessages()).map { it.id })
        assertEquals("100003", error(CodeViewModel().loadCode("2")).code)

        logIn("13800000002")
        val other = SystemMessageViewModel()
        assertEquals(listOf("2", "1"), await(other.loadMessages()).map { it.id })
        other.setSelected(other.messages.value!!.last())
        await(other.loadCode("1"))
        other.removeSelected()
        assertEquals(listOf("2"), other.messages.value!!.map { it.id })
        assertEquals(listOf("2"), await(SystemMessageViewModel().loadMessages()).map { it.id })
    }

    /** The newest posts of the users one follows, by their authors. */
    @Test
    fun theFollowedUsersNewPostsShowWithTheirAuthors() {
        logIn("13800000002")
        val posts = await(LatestAttentionViewModel().loadAttention())
        assertEquals(backend.state.posts.count { it.get("user_id").asString == "1" }, posts.size)
        assertEquals(setOf("阿明"), posts.map { it.username }.toSet())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
