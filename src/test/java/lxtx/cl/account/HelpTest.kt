/*
 * Checks the FAQ list, whose answers open and close, and the contact screen, where tapping a
 * contact way copies it. The FAQ test drives the view model directly. The contact test launches
 * the activity and reads the clipboard.
 */
package lxtx.cl.account

import android.content.ClipboardManager
import android.view.View
import lxtx.cl.app.LaunchTest
import lxtx.cl.design.ui.activity.me.ContactUsActivity
import lxtx.cl.design.viewModel.me.FaqViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.awaitMain

/** Job 13: the common problems, whose answers open and close, and the contact ways, copied by a tap. */
@RunWith(RobolectricTestRunner::class)
class HelpTest : AccountTest() {

    @Test
    fun eachProblemOpensAndClosesItsAnswer() {
        val faq = FaqViewModel()
        // faqData is read inside answer, so the request starts after the observers are in place.
        // Its value is then loaded into the groups.
        faq.loadFaqs(answer(faq.faqs) { faq.faqData }.value!!)
        val groups = faq.groups.get()!!
        // Group 1 holds a seeded question with one answer.
        assertEquals("忘记密码怎么办？", groups[1].questions)
        assertEquals("在登录页点击忘记密码，用短信验证码设置新密码。", groups[1].getChildAt(0)!!.answers)
        // The first toggle opens group 1 and posts its position through collapseEvent. The second
        // closes it and posts through expandEvent.
        faq.toggleGroup(groups[1])
        assertEquals(1, faq.collapseEvent.get())
        assertEquals(true, groups[1].expanded.get())
        faq.toggleGroup(groups[1])
        assertEquals(1, faq.expandEvent.get())
        assertEquals(false, groups[1].expanded.get())
    }

    @Test
    fun theContactWaysAreListedAndATapCopiesOne() {
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get().window.decorView
        // Waits until the contact ways have loaded onto the screen.
        awaitMain { LaunchTest.texts(screen).contains("cl_official") }
        assertTrue(LaunchTest.texts(screen).containsAll(listOf("客服邮箱", "微信公众号", "商务合作")))
        // Exactly one view shows the handle, and single() fails otherwise. Its grandparent, the
        // row, then takes the tap.
        val way = ArrayList<View>().also { screen.findViewsWithText(it, "cl_official", View.FIND_VIEWS_WITH_TEXT) }.single()
        (way.parent.parent as View).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        // The copied text is exactly the handle shown.
        assertEquals("cl_official", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
