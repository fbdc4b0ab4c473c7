/*
 * Checks that withLoading shows a LoadingDialog while a bound request is open and dismisses it on
 * completion or error. Each PublishSubject keeps its request open until the test pushes a result.
 */
package app.ui.binder

import androidx.fragment.app.FragmentActivity
import app.ui.dialog.LoadingDialog
import eth.bind.bind
import eth.data.live.NLive
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.awaitMain

/** A screen's request shows the loading dialog while it runs, and takes it down when it ends. */
@RunWith(RobolectricTestRunner::class)
class WithLoadingTest {

    @Test
    fun dialogShowsWhileLoadingAndHidesOnSuccessOrError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val reply = PublishSubject.create<String>()
        reply.bind(NLive<String>()).withLoading(activity)
        val dialog = awaitDialog()
        assertTrue(dialog.isShowing)
        reply.onNext("done")
        reply.onComplete()
        awaitMain { !dialog.isShowing }

        val failing = PublishSubject.create<String>()
        failing.bind(NLive<String>()).withLoading(activity)
        // The first dialog is excluded, so the new request's own dialog is found.
        val second = awaitDialog(notThis = dialog)
        failing.onError(IllegalStateException("bad json"))
        awaitMain { !second.isShowing }
    }

    private fun awaitDialog(notThis: LoadingDialog? = null): LoadingDialog {
        var found: LoadingDialog? = null
        awaitMain {
            // Accepts the latest dialog only if it is a showing LoadingDialog other than notThis.
            found = (ShadowDialog.getLatestDialog() as? LoadingDialog)?.takeIf { it !== notThis && it.isShowing }
            found != null
        }
        return found!!
    }
}
