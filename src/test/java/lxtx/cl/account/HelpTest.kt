package lxtx.cl.account

import lxtx.cl.design.viewModel.me.ContactUsViewModel
import lxtx.cl.design.viewModel.me.FaqViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: the common problems, whose answers open and close, and the contact ways. */
@RunWith(RobolectricTestRunner::class)
class HelpTest : AccountTest() {

    @Test
    fun eachProblemOpensAndClosesItsAnswer() {
        val faq = FaqViewModel()
        faq.loadFaqs(answer(faq.faqs) { faq.faqData }.value!!)
        val groups = faq.groups.get()!!
        assertEquals("忘记密码怎么办？", groups[1].questions)
        assertEquals("在登录页点击忘记密码，用短信验证码设置新密码。", groups[1].getChildAt(0)!!.answers)
        faq.toggleGroup(groups[1])
        assertEquals(1, faq.collapseEvent.get())
        assertEquals(true, groups[1].expanded.get())
        faq.toggleGroup(groups[1])
        assertEquals(1, faq.expandEvent.get())
        assertEquals(false, groups[1].expanded.get())
    }

    @Test
    fun theContactWaysAreListed() {
        val contact = ContactUsViewModel()
        val ways = answer(contact.contactUs) { contact.contactData }.value!!
        assertEquals(listOf("客服邮箱", "微信公众号", "商务合作"), ways.map { it.contact_name })
    }
}
