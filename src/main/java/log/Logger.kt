/*
 * Routes all logging through android.util.Log; only the three-argument error takes the caller's
 * own tag.
 */
package log

import android.util.Log

/** The app's one logger, over android.util.Log under the tag "Logger". */
object Logger {
    private const val TAG = "Logger"

    /** A Throwable is logged as an error with its stack trace, anything else as debug text. */
    @JvmStatic
    fun log(message: Any?) {
        if (message is Throwable) error(message) else d(message.toString())
    }

    @JvmStatic
    fun d(message: String?) {
        // A null message is logged as the text null.
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun debug(message: String?) = d(message)

    @JvmStatic
    fun info(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: Any?) {
        // For a Throwable, Log.e prints its message followed by the stack trace.
        if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}

/** Logs the receiver with its stack trace. */
fun Throwable.log() = Logger.error(this)
