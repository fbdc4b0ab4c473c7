/*
 * Opens the app as a launcher or a link would and follows each activity it starts until the wanted
 * screen is up, then checks the tabs' pages and every activity in the manifest. `follow` builds
 * Robolectric activity controllers one at a time, takes each next intent from the application's
 * shadow, and clicks through the node guidance on a first run. Page checks compare the texts under
 * the resumed fragment's view with strings taken from `backend.state`. The companion's helpers are
 * also used by `RunApp` and `LoginRegisterTest`, and the class rule keeps one backend for all
 * tests here.
 */
package lxtx.cl.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lxtx.cl.design.ui.activity.MainActivity
import lxtx.cl.design.ui.activity.SplashActivity
import lxtx.cl.design.ui.activity.post.PostDetailActivity
import lxtx.cl.design.ui.activity.node.NodeGuidanceActivity
import lxtx.cl.design.ui.frag.FeaturedNavBarFrag
import lxtx.cl.design.ui.frag.ImageStripFragment
import lxtx.cl.design.ui.frag.MarketFrag
import lxtx.cl.design.ui.frag.MyFragment
import lxtx.cl.design.ui.frag.NodeFragment
import lxtx.cl.prefs.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule
import stubs.server.idle
import stubs.server.logIn

/** Job 1, the launch, and every screen of the manifest opening as its Creator starts it. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /** The launcher's splash (then the start ad) reaches the main screen; each tab shows its page with the stand-in's data. */
    @Test
    fun theLauncherReachesTheMainScreenWhoseTabsShowTheirPages() {
        logIn("13800000001")
        AppPrefs.setNodeFirstWelcome(true) // a first run: the node guidance leaves the node tab chosen
        val main = launch()
        // Waits up to 5 s for some fragment to be resumed before checking which page it is.
        idle(5000) { shownPage(main) != null }
        assertTrue("the first run opens on the node page", shownPage(main) is NodeFragment)
        val state = backend.state
        // Each entry pairs a tab, by its position, with the page class it must show and strings
        // from the backend state that page can display, so the list order must match the tab
        // order.
        val expected = listOf(
            ImageStripFragment::class.java to state.posts.mapNotNull { it.get("content")?.asString },
            FeaturedNavBarFrag::class.java to (state.posts.mapNotNull { it.get("title")?.asString } +
                state.newsletters.mapNotNull { it.get("title")?.asString }),
            NodeFragment::class.java to state.nodes.map { it.get("name").asString },
            MarketFrag::class.java to state.coins.map { it.get("coin_name").asString },
            MyFragment::class.java to state.users.map { it.nickname }
        )
        val tabs = tabGroup(main)
        expected.forEachIndexed { index, (page, texts) ->
            tabs.getChildAt(index).performClick()
            // A page counts as ready once a resumed fragment of the right class shows at least one
            // expected string; up to 10 s are allowed for its data to arrive.
            idle(10000) { shownPage(main)?.let { page.isInstance(it) && texts(it.requireView()).any(texts::contains) } == true }
            assertEquals(index, main.currIndex.value)
            val shown = shownPage(main)!!
            assertTrue("tab $index shows ${page.simpleName}", page.isInstance(shown))
            assertTrue("tab $index shows the stand-in's data: ${texts(shown.requireView())}", texts(shown.requireView()).any(texts::contains))
        }
    }

    /** A link that names a post and its type opens that post once the start screens are through. */
    @Test
    fun aLinkToAPostOpensIt() {
        AppPrefs.setNodeFirstWelcome(false) // past the first run's guidance
        // The first post of type 1 is chosen so that it agrees with `type=1` in the link.
        val post = backend.state.posts.first { it.get("type").asInt == 1 }.get("id").asString
        val link = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .setData(Uri.parse("https://link.invalid/open?postId=$post&type=1"))
        assertEquals(post, follow(link, PostDetailActivity::class.java).postId)
    }

    /** Every activity of the manifest opens with the extras its Creator takes: no throw, every layout inflates. */
    @Test
    fun everyActivityOfTheManifestOpens() {
        logIn("13800000001")
        val app = RuntimeEnvironment.getApplication()
        val failures = mutableListOf<String>()
        // `orEmpty` covers a package info with no activity array, which would otherwise throw
        // before the loop.
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()) {
            try {
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(info.name) as Class<Activity>
                // `setup` takes each screen through create, start and resume; the 300 ms idle lets
                // work it posts afterwards fail inside this try.
                Robolectric.buildActivity(screen, creatorIntent(app, screen)).setup()
                idle(300)
            } catch (e: Throwable) {
                // Failures are collected instead of thrown, so one broken screen doesn't hide the
                // others; the final check prints them all.
                failures += "${info.name}: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { lxtx.cl.socket.SocketClient2.disconnect() }

        /** Starts the launcher's activity and follows the screens it starts (the start ad counts down) until the main screen is up. */
        fun launch(): MainActivity {
            val app = RuntimeEnvironment.getApplication()
            return follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, MainActivity::class.java)
        }

        /** Starts [first] and the screens that each one starts in turn, until a [target] is up. */
        fun <T : Activity> follow(first: Intent, target: Class<T>): T {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = first
            // One 20 s budget covers the whole chain of screens, not each step.
            val end = System.currentTimeMillis() + 20000
            while (System.currentTimeMillis() < end) {
                // With no intent pending, idle 100 ms and take the next activity the app started;
                // a null keeps the loop polling.
                if (intent == null) {
                    idle(100)
                    intent = shadowOf(app).nextStartedActivity
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(screen, intent).setup().get()
                if (target.isInstance(activity)) return target.cast(activity)!!
                // a first run shows the node guidance: the user goes on
                if (activity is NodeGuidanceActivity) activity.experience.onClick(activity.window.decorView)
                // A screen is built only once; the next intent can come only from what it starts.
                intent = null
            }
            // Reached when the time runs out before a `target` is built.
            throw AssertionError("${target.simpleName} did not open")
        }

        /** The pager's page that is shown. */
        fun shownPage(main: FragmentActivity) = main.supportFragmentManager.fragments.firstOrNull { it.isResumed }

        /** The texts shown under [view], in order. */
        fun texts(view: View): List<String> = when {
            // Hidden views add nothing, blank `TextView`s are dropped, and children are walked
            // depth first, so texts come in layout order.
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The main screen's tabs, under its pager. */
        fun tabGroup(main: MainActivity) = (main.binding.root as ViewGroup).getChildAt(1) as RadioGroup

        /** The intent [screen]'s Creator makes, each extra given a plain value; a screen without one gets a bare intent. */
        fun creatorIntent(context: Context, screen: Class<*>): Intent {
            val creator = try {
                Class.forName(screen.name + "Creator")
            } catch (e: ClassNotFoundException) {
                // A screen without a `Creator` class gets a bare explicit intent.
                return Intent(context, screen)
            }
            // The first public `newIntent` whose first parameter is a `Context` is used; `first`
            // throws if there is none.
            val newIntent = creator.methods.first { it.name == "newIntent" && it.parameterTypes.firstOrNull() == Context::class.java }
            // Each further parameter gets a plain value by its type: for `newIntent(Context,
            // String, Int)` the call becomes `newIntent(context, "1", 1)`; any other type gets a
            // no-argument instance, or null if it has no such constructor.
            val args = newIntent.parameterTypes.drop(1).map { type ->
                when (type) {
                    String::class.java -> "1"
                    Integer::class.java, Int::class.javaPrimitiveType -> 1
                    java.lang.Long::class.java, Long::class.javaPrimitiveType -> 1L
                    java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> false
                    java.util.ArrayList::class.java -> arrayListOf<Any>()
                    else -> try { type.getConstructor().newInstance() } catch (e: Exception) { null }
                }
            }
            // `newIntent` is called as a static method, so the receiver is null.
            return newIntent.invoke(null, context, *args.toTypedArray()) as Intent
        }
    }
}
