/*
 * Joins the cached log entries into one display string on init, and clears both the cache and the
 * shown text on click.
 */
package lxtx.cl.viewmodel

import eth.model.live.NLiveString
import app.ui.viewmodel.BaseViewModel
import app.util.CacheUtils
import vector.callback.BindingFactory

class LogViewModel : BaseViewModel() {
    val logs = NLiveString()
    override fun onInit() {
        val obj = StringBuilder()
        // Each entry is followed by a blank line, a separator line and another blank line; an
        // empty cache yields "".
        for (i in 0 until CacheUtils.cache.getLogs().size) {
            obj.append(CacheUtils.cache.getLogs()[i] +
                    "\n" +
                    "\n" +
                    "=====================\n" +
                    "\n")
        }
        logs.value = obj.toString()
    }

    val clearCache = BindingFactory.onClick {
        CacheUtils.cache.getLogs().clear()
        logs.value = ""
    }
}
