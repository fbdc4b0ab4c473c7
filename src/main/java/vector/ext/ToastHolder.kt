/*
 * Shows toasts through one cached Toast, so repeated calls with the same text re-show that
 * instance instead of queueing new ones. The cache is shared object state, reset only when the
 * text changes.
 */
package vector.ext

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import vector.AppState.appContext
import vector.util.ResourceHelper

/**
 * Toast 防抖动显示业务工具
 */
internal object ToastHolder {

    var currentToast: Toast? = null

    var lastToastText: String? = null

    @SuppressLint("ShowToast")
    fun showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text is dropped without showing anything.
        if (text == null
                || text.isEmpty()) return
        // When the text repeats, the cached toast keeps the duration it was created with, and the
        // new duration is ignored.
        if (currentToast == null || text != lastToastText) {
            currentToast = Toast.makeText(appContext, text, duration)
            lastToastText = text
        }
        currentToast?.show()
    }

    /**
     * The context is used only to resolve the string. The toast itself is always built from
     * appContext.
     */
    fun showToastFromRes(context: Context, @StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
        showToast(ResourceHelper.getString(res, context), duration)
    }

}
