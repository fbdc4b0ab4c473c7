// Stand-in for the app's backend: what the main screen sends when it opens besides the day's
// sign-in (PointsRoutes) — the push registration id. Not part of the app.
package stubs.server

fun Router.startRoutes() {
    put("user/jpush") {
        state.pushIds[user().userId] = param("registration_id")
        done("推送已绑定")
    }
}
