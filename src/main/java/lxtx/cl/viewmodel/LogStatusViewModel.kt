/*
 * Reports whether a user token is stored; the flag is updated only when checkHasLogs runs.
 */
package lxtx.cl.viewmodel

import live.LiveBool as ObservableBoolean2
import lxtx.cl.comment.reply.PerfectResultViewModel
import lxtx.cl.prefs.UserPrefs

class LogStatusViewModel : PerfectResultViewModel() {
    val hasLogs = ObservableBoolean2()

    fun checkHasLogs() {
        hasLogs.value = UserPrefs.getUserToken().isNotEmpty()
    }
}
