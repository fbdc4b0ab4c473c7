/*
 * Drives the web screen's JavaScript bridge once as a visitor and once after logging in, and
 * checks which screen each bridge call starts. open builds and sets up the activity with a
 * default-mode intent for a local page. bridge takes the object registered as `cl` from the
 * shadowed WebView, so each call goes straight into the bridge's Kotlin methods. Started
 * activities are read from the application's shadow in start order, so each assertion consumes the
 * next intent.
 */
package lxtx.cl.design.ui.activity

import lib.cl.view.X5WebViewEx
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.bidding.BiddingActivity
import lxtx.cl.design.ui.activity.login.LoginActivity
import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendRule
import stubs.server.awaitMain
import stubs.server.logIn

/** Job 21: an H5 page calls the app through the bridge its screen registers as `cl`. */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Test
    fun theBridgeSendsAVisitorToTheLogInAndAUserToTheBidding() {
        // An empty token makes the first page a visitor's, so its bidding call must go to the
        // log-in screen.
        UserPrefs.setUserToken("")
        val page = open()
        bridge(page).shareClick(CommonWebActivity.TYPE_SHARE_WECHAT, "http://localhost:8089/h5", "CL", "", "")
        // The share must fail with a toast because the target app is not present in the test
        // environment; awaitMain runs the main looper until that toast is the latest.
        awaitMain { ShadowToast.getTextOfLatestToast() == "That app is not installed" }
        bridge(page).startBidding()
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // A fresh page is opened after logging in, so the bridge reads the new token instead of
        // the visitor state the first page started with.
        logIn("13800000001")
        val userPage = open()
        bridge(userPage).startBidding()
        assertEquals(BiddingActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The user's page is expected to finish itself once the bidding screen starts, so going
        // back does not return to it.
        assertTrue("the page closes behind the bidding", userPage.isFinishing)
    }

    private fun open(): CommonWebActivity = Robolectric.buildActivity(CommonWebActivity::class.java,
        CommonWebActivityCreator.newIntent(RuntimeEnvironment.getApplication(), CommonWebActivity.DEFAULT, "http://localhost:8089/h5", null)).setup().get()

    /**
     * The WebView is reached through the wrapper's view property and then shadowed, because the
     * interface is looked up by the name the screen registered.
     */
    private fun bridge(page: CommonWebActivity): CommonWebActivity.InteractionWithH5 =
        shadowOf(page.findViewById<X5WebViewEx>(R.id.webView)!!.view as android.webkit.WebView).getJavascriptInterface("cl") as CommonWebActivity.InteractionWithH5

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
