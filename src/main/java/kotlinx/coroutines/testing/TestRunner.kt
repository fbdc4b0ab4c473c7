/*
 * Runs a test body against a TestContext, then throws an AssertionError if the context holds any
 * exception that is not a cancellation.
 */
package kotlinx.coroutines.testing

import java.util.concurrent.CancellationException

@Deprecated("This API has been deprecated to integrate with Structured Concurrency.",
    ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test")
)
fun runBlockingTest(testContext: TestContext = TestContext(), testBody: TestContext.() -> Unit) {
    testBody(testContext)
    val exceptionList =
        testContext.exceptions.filter { it !is CancellationException }
    if (exceptionList.isNotEmpty())
        // The message lists every collected exception, cancellations included.
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.exceptions}")
}
