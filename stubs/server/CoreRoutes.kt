// Stand-in for the app's backend: the endpoints the core of the app calls — start-ad banners, the
// user's profile, avatar and log-out, profile completeness, real-name verification, and the
// praise and share reports. Not part of the app.
package stubs.server

fun Router.coreRoutes() {
    /* Banners of one position ("app_start_ad", ...); a seeded picture named by its path on this server gets the server's address. */
    get("banners") {
        val position = param("type")
        packList(state.banners.filter { it.get("position")?.asString == position }.map { banner ->
            banner.deepCopy().apply { str("picture_url").takeIf { it.startsWith("cl-files/") }?.let { addProperty("picture_url", state.baseUrl + it) } }
        })
    }

    get("user/info") { user().profile() }

    put("user/avatar") {
        user().picture = param("avatar")
        done("头像已更新")
    }

    put("logout") {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        user()
        state.tokens.remove(token)
        done("已退出登录")
    }

    /* A profile is complete once it has a nickname and an avatar. */
    get("post/perfect") {
        val user = user()
        mapOf("status" to (user.nickname.isNotEmpty() && user.picture.isNotEmpty()))
    }

    /* Face verification of a token handed out by user/authenticate/token: no face check can be had here, so not verified. */
    post("user/authenticate/verify") {
        user()
        state.verifyTokens.remove(param("id"))
        mapOf("status" to "3", "message" to "认证失败，请重试")
    }

    /* The ID number accepted: a face check or an ID card photo is next (the app's state 4); a failed face check keeps it. */
    post("user/authenticate/identity") {
        val user = user()
        param("id_name")
        if (!Regex("\\d{17}[\\dXx]").matches(param("id_number"))) fail(Codes.MISSING_PARAM, "身份证号码格式不正确")
        user.isCertification = 4
        done("身份信息已提交")
    }

    get("user/authenticate/status") {
        val user = user()
        mapOf(
            "faceIdSwitch" to "1", "papersUploadSwitch" to "1",
            "faceIdNum" to if (user.isCertification == 2) 0 else 3,
            "failedCause" to if (user.isCertification == 3) "认证未通过" else ""
        )
    }

    post("post/like/{id}") { praise("post:" + vars.getValue("id")) }

    post("user/comment-praise/{postId}") {
        praise("comment:" + vars.getValue("postId"))
        mapOf<String, Any>()
    }

    post("post/share/{id}") {
        user()
        val id = vars.getValue("id")
        state.shares[id] = (state.shares[id] ?: 0) + 1
        done("分享已记录 ${optParam("share_platform")}")
    }
}

private fun Call.praise(target: String): Map<String, String> {
    val user = user()
    if (!state.praises.getOrPut(target) { mutableSetOf() }.add(user.userId)) fail(Codes.ALREADY_PRAISED, "已经点过赞了")
    state.madeAt["$target:${user.userId}"] = System.currentTimeMillis()
    return done("点赞成功")
}
