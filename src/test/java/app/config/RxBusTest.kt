/*
 * Checks that RxBus delivers only the ids a subscriber took, on the main looper, and stops with
 * the owner's lifecycle. A LifecycleRegistry moved by hand plays the screen. The main looper is
 * idled after each send because delivery is queued there.
 */
package app.config

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxBusTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /** A screen gets the events it took, on the main thread, until it is destroyed. */
    @Test
    fun deliversTakenIdsUntilTheOwnerIsDestroyed() {
        // Resumed, so the subscription is live from the start.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val got = mutableListOf<Any?>()
        RxBus.instance.with(owner).take(5, 7).subscribe { got += it.tag }

        RxBus.instance.send(5, "a")
        // Id 6 was not taken, so this event never arrives.
        RxBus.instance.send(6, "b")
        RxBus.instance.send(7, "c")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "c"), got)

        // Destroying the owner ends the subscription, and the later event is dropped.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        RxBus.instance.send(5, "d")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "c"), got)
    }

    /** bindUtil ends the subscription at the chosen event, e.g. when the screen stops. */
    @Test
    fun endsAtTheBoundEvent() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val got = mutableListOf<Any?>()
        // Ends at ON_STOP rather than at destruction.
        RxBus.instance.with(owner).take(8).bindUtil(Lifecycle.Event.ON_STOP).subscribe { got += it.tag }

        // Pausing alone does not end it, so the first event still arrives.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        RxBus.instance.send(8, "paused")
        shadowOf(Looper.getMainLooper()).idle()
        // From here on the subscription is over.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        RxBus.instance.send(8, "stopped")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("paused"), got)
    }
}
