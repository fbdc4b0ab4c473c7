/*
 * Runs blocks on the main thread or on RxJava's io scheduler.
 */
package vector.ext

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

private val mainHandler by kotlin.lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the main thread, after [delay] when given. */
fun runOnUi(delay: Long = 0, unit: TimeUnit = TimeUnit.MILLISECONDS, block: () -> Unit) {
    // Only an undelayed call that is already on the main thread runs inline; every other call is
    // posted.
    if (delay <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainHandler.postDelayed(block, unit.toMillis(delay))
    }
}

/** Runs [block] on a background thread. */
fun execute(block: () -> Unit) {
    io.reactivex.schedulers.Schedulers.io().scheduleDirect(block)
}
