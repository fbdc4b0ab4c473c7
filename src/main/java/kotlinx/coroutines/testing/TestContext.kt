/*
 * Installs itself as the CoroutineExceptionHandler element of a context, so an uncaught coroutine
 * exception is appended to exceptions instead of going to the default handler; tests then inspect
 * the list.
 */
package kotlinx.coroutines.testing

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A coroutine context for tests that keeps the exceptions its coroutines leave unhandled. */
class TestContext : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Grows in arrival order and is never cleared here.
     */
    val exceptions = mutableListOf<Throwable>()

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exceptions += exception
    }
}
