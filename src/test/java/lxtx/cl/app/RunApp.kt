/*
 * Starts a fresh `Backend`, launches the app as a launcher would, and prints the main screen:
 * first the tab row, with the checked tab in brackets, then for each tab the class of the page it
 * shows and up to 12 of its texts. It reuses `LaunchTest`'s companion helpers for launching,
 * finding the tabs and reading texts. The `finally` block disconnects the socket client and shuts
 * the backend down even when the launch fails.
 */
package lxtx.cl.app

import android.widget.CompoundButton
import lxtx.cl.app.LaunchTest.Companion.launch
import lxtx.cl.app.LaunchTest.Companion.shownPage
import lxtx.cl.app.LaunchTest.Companion.tabGroup
import lxtx.cl.app.LaunchTest.Companion.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Backend
import stubs.server.idle

/**
 * The README's run command (`mvn -q test -Dtest=RunApp`): the stand-in backend and the app as a
 * launcher starts it, under Robolectric; prints what the main screen shows. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        val backend = Backend().start()
        try {
            val main = launch()
            val tabs = tabGroup(main).let { group -> (0 until group.childCount).map { group.getChildAt(it) as CompoundButton } }
            println("== ${main.javaClass.simpleName}: " + tabs.joinToString(" | ") { if (it.isChecked) "[${it.text}]" else "${it.text}" })
            for (tab in tabs) {
                // For a tab not yet checked, the current page is kept as `before`, so the wait
                // below needs a different page; for the checked tab it is null and the current
                // page qualifies.
                val before = shownPage(main).takeUnless { tab.isChecked }
                tab.performClick()
                // Waits up to 8 s for a page other than `before` that shows more than three texts.
                idle(8000) { shownPage(main)?.takeIf { it !== before }?.view?.let { texts(it).size > 3 } == true }
                println("-- ${tab.text}: ${shownPage(main)?.javaClass?.simpleName}")
                shownPage(main)?.view?.let { page -> texts(page).take(12).forEach { println("   $it") } }
            }
        } finally {
            lxtx.cl.socket.SocketClient2.disconnect()
            backend.shutdown()
        }
    }
}
