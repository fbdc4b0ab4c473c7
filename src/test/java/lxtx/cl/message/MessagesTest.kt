/*
 * Checks the system message list and its deletion, and the feed of followed users' new posts,
 * against the class-wide backend. The first test works through a bare SystemMessageViewModel and
 * then through the real SystemMessagesActivity, whose view model and binding it reads directly.
 * After each delete a fresh view model reloads the list, so the assertions cover the server as
 * well as the list in memory. A second user's list is checked to show that a delete touches only
 * its own user.
 */
package lxtx.cl.message

import android.view.ViewGroup
import lxtx.cl.design.ui.activity.message.SystemMessagesActivity
import lxtx.cl.design.viewModel.message.CodeViewModel
import lxtx.cl.design.viewModel.message.LatestAttentionViewModel
import lxtx.cl.design.viewModel.message.SystemMessageViewModel
import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.awaitMain
import stubs.server.error
import stubs.server.logIn
import vector.view.scrollable.ListView

/** Job 20, messages: the system messages and their detail's delete, and the followed users' new posts. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * Clears the token before every test, so each test logs in as the user it needs.
     */
    @Before
    fun logOut() = UserPrefs.setUserToken("")

    /** The list shows the user's messages; deleting one from its detail (then event 25) or by a long press drops it from the list and the server, for that user only. */
    @Test
    fun aDeletedSystemMessageLeavesTheListOfThatUserOnly() {
        logIn("13800000001")
        val list = SystemMessageViewModel()
        // The messages come newest first by id.
        assertEquals(listOf("3", "2", "1"), await(list.loadMessages()).map { it.id })
        // loadCode removes message 2 on the server, and selectMessage then drops it from this view
        // model's list, as the detail screen's delete does.
        await(CodeViewModel().loadCode("2"))
        list.selectMessage("2")
        assertEquals(listOf("3", "1"), list.messages.value!!.map { it.id })
        assertEquals(listOf("3", "1"), await(SystemMessageViewModel().loadMessages()).map { it.id })
        // Deleting the same message again reports not found.
        assertEquals(Codes.NOT_FOUND, error(CodeViewModel().loadCode("2")).code)

        logIn("13800000002")
        // Setting up the screen starts its load, and awaitMain runs the looper until the second
        // user's list, still holding message 2, has arrived.
        val screen = Robolectric.buildActivity(SystemMessagesActivity::class.java).setup().get()
        val other = screen.viewModel
        awaitMain { other.messages.value?.map { it.id } == listOf("2", "1") }
        // The long-press path marks the first row with setSelected and deletes it with loadCode,
        // leaving only message 1.
        other.setSelected(other.messages.value!!.first())
        await(other.loadCode("2"))
        assertEquals(listOf("1"), other.messages.value!!.map { it.id })
        assertEquals(listOf("1"), await(SystemMessageViewModel().loadMessages()).map { it.id })
        // a tap on the row left opens its message
        val rows = ((screen.binding.root as ViewGroup).getChildAt(0) as ListView).scrollable
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click starts the detail screen with the message id in the "id" extra.
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("id"))
    }

    /** The newest posts of the users one follows, by their authors. */
    @Test
    fun theFollowedUsersNewPostsShowWithTheirAuthors() {
        logIn("13800000002")
        val posts = await(LatestAttentionViewModel().loadAttention())
        // The feed must hold exactly as many posts as user 1 has in the backend, all under one
        // author name.
        assertEquals(backend.state.posts.count { it.get("user_id").asString == "1" }, posts.size)
        assertEquals(setOf("阿明"), posts.map { it.username }.toSet())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
