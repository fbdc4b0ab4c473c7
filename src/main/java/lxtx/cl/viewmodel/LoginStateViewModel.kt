/*
 * Tracks whether a user token is stored. refreshLogin recomputes that and writes isLogin only when
 * the value differs, so observers see changes and not repeats.
 */
package lxtx.cl.viewmodel

import live.LiveBool
import live.LiveInt
import lxtx.cl.comment.reply.PerfectResultViewModel
import lxtx.cl.prefs.UserPrefs

class LoginStateViewModel : PerfectResultViewModel() {

    private var loginChecked = false

    val isLogin = LiveBool()

    val stateLive = LiveInt()

    fun refreshLogin() {
        val isLogin = UserPrefs.getUserToken().isNotEmpty()
        if (this.isLogin.value != isLogin) this.isLogin.value = isLogin
    }
}
