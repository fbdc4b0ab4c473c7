package live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import live.mediator.MediatorLiveBool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveTest {

    /** A form's button: enabled only while every field flag is true, and again off when one clears. */
    @Test
    fun mediatorIsTrueOnlyWhileAllSourcesAre() {
        val name = LiveBool(false)
        val phone = LiveBool(false)
        val enabled = MediatorLiveBool().apply { addSources(name, phone) }
        name.set(true)
        assertFalse(enabled.value!!)
        phone.set(true)
        assertTrue(enabled.value!!)
        name.set(false)
        assertFalse(enabled.value!!)
    }

    /** Screens observe with non-null blocks: unset values are skipped, an owner's destroy stops delivery. */
    @Test
    fun observeSkipsNullAndEndsWithTheOwner() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val seen = mutableListOf<String>()
        val text = LiveString()
        text.observe(owner) { value: String -> seen += value }
        text.set(null)
        text.set("a")
        owner.registry.currentState = Lifecycle.State.DESTROYED
        text.set("b")
        assertEquals(listOf("a"), seen)

        val once = mutableListOf<Int>()
        val count = LiveInt()
        count.observeOnce { once += it }
        count.set(1)
        count.set(2)
        assertEquals(listOf(1), once)
    }
}
