// Stand-in for the app's backend: what the main screen sends when it opens — the day's sign-in and
// the push registration id. Not part of the app.
package stubs.server

import java.time.LocalDate

private const val ALREADY_SIGNED = "100401"

fun Router.startRoutes() {
    /* One sign-in a calendar day. */
    put("user/sign") {
        val user = user()
        if (!state.signIns.getOrPut(user.userId) { mutableSetOf() }.add(LocalDate.now().toString())) {
            fail(ALREADY_SIGNED, "今天已经签到过了")
        }
        done("签到成功")
    }

    put("user/jpush") {
        state.pushIds[user().userId] = param("registration_id")
        done("推送已绑定")
    }
}
