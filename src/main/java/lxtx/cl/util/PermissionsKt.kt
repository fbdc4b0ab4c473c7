/*
 * Wraps PermissionChecker so that callers pass a block which runs only after the requested
 * permissions are granted, and a denial does nothing. Single-permission forms wrap the name in a
 * one-element array, and fragment forms hand the request to their host activity.
 */
package lxtx.cl.util

import android.app.Activity
import androidx.fragment.app.Fragment
import common.permission.PermissionCallback
import common.permission.PermissionChecker

fun <T : Activity> T.checkPermissions(value: String, message: String? = null, block: () -> Unit) {
    checkPermissions(arrayOf(value), message, block)
}

fun <T : Activity> T.checkPermissions(value: String, messageId: Int, block: () -> Unit) {
    checkPermissions(arrayOf(value), messageId, block)
}

fun <T : Activity> T.checkPermissions(value: Array<String>, message: String? = null, block: () -> Unit) {
    // A null message is passed on as an empty string.
    PermissionChecker.check(this, value, message ?: "", object : PermissionCallback {
        override fun onResult(granted: Boolean) {
            // A refusal is ignored, so block never runs and the caller gets no signal.
            if (granted) block()
        }
    })
}

fun <T : Activity> T.checkPermissions(value: Array<String>, messageId: Int, block: () -> Unit) {
    PermissionChecker.check(this, value, messageId, object : PermissionCallback {
        override fun onResult(granted: Boolean) {
            if (granted) block()
        }
    })
}

fun <T : Fragment> T.checkPermissions(value: String, message: String? = null, block: () -> Unit) {
    checkPermissions(arrayOf(value), message, block)
}

fun <T : Fragment> T.checkPermissions(value: String, messageId: Int, block: () -> Unit) {
    checkPermissions(arrayOf(value), messageId, block)
}

fun <T : Fragment> T.checkPermissions(value: Array<String>, message: String? = null, block: () -> Unit) {
    // When the fragment is not attached, activity is null and the safe call skips the check
    // entirely, so block never runs.
    activity?.checkPermissions(value, message, block)
}

fun <T : Fragment> T.checkPermissions(value: Array<String>, messageId: Int, block: () -> Unit) {
    activity?.checkPermissions(value, messageId, block)
}
