// Stand-in for the app's backend: the endpoints of LoginApi (area codes, SMS codes, register, log in,
// third-party sign-in, password reset). Not part of the app.
package stubs.server

import java.util.UUID
import java.util.concurrent.ThreadLocalRandom

fun Router.accountRoutes() {
    get("area-code") { packList(state.areaCodes) }

    post("sms") {
        sendSmsCode(area(), param("mobile_phone"), optParam("sms_content_type"))
        done("验证码已发送")
    }

    put("login") {
        val user = registered()
        if (user.password != param("password")) fail(Codes.WRONG_PASSWORD, "密码错误")
        logIn(user)
    }

    put("sms-code/login") {
        val user = registered()
        checkSmsCode()
        logIn(user)
    }

    post("register") { logIn(register()) }

    /* After a third-party sign-in that found no account: register and bind the sign-in to it. */
    post("new-register") {
        val type = param("type")
        val openId = param("openid")
        if (state.users.any { it.thirdParty[type] == openId }) fail(Codes.ALREADY_BOUND, "该账号已绑定其他用户")
        val user = register()
        user.thirdParty[type] = openId
        logIn(user)
    }

    put("foget-password") {
        val user = registered()
        val password = param("password")
        checkSmsCode()
        user.password = password
        done("密码已重置")
    }

    /* The sign-in service is a stand-in too: its access token is taken as given. */
    get("new-third-party/login") {
        val type = param("type")
        val openId = param("openid")
        val user = state.users.firstOrNull { it.thirdParty[type] == openId }
        user?.let { logIn(it) } ?: mapOf(
            "token" to "", "first_login" to 1,
            "type" to type, "access_token" to optParam("access_token"), "openid" to openId
        )
    }

    post("user/check-weibo-binding") {
        val user = user()
        val openId = param("open_id")
        if (state.users.any { it !== user && it.thirdParty["weibo"] == openId }) fail(Codes.ALREADY_BOUND, "该微博已绑定其他用户")
        user.thirdParty["weibo"] = openId
        done("绑定成功")
    }
}

/** The area of "area_code_id"; none given means the first one (+86, the app's default). */
fun Call.area(): AreaCode {
    val id = optParam("area_code_id")
    if (id.isBlank()) return state.areaCodes.first()
    return state.areaCodes.firstOrNull { it.id == id } ?: fail(Codes.UNKNOWN_AREA_CODE, "不支持的区号")
}

private fun Call.registeredUser(): Account? {
    val areaId = area().id
    val account = param("account")
    return state.users.firstOrNull { it.areaCodeId == areaId && it.account == account }
}

private fun Call.registered(): Account = registeredUser() ?: fail(Codes.NOT_REGISTERED, "该手机号未注册")

/** Texts a new code to +area phone; the text message is this console line. */
fun Call.sendSmsCode(area: AreaCode, phone: String, type: String) {
    val code = ThreadLocalRandom.current().nextInt(100000, 1000000).toString()
    state.smsCodes["${area.id}:$phone"] = code
    println("SMS to +${area.areaCode} $phone ($type): your code is $code")
}

/** An SMS code is good once, for the phone it was sent to ("areaCodeId:phone", by default the request's). */
fun Call.checkSmsCode(key: String = "${area().id}:${param("account")}") {
    if (state.smsCodes[key] != param("sms_code")) fail(Codes.WRONG_SMS_CODE, "验证码错误")
    state.smsCodes.remove(key)
}

private fun Call.logIn(user: Account): Map<String, Any> {
    val token = UUID.randomUUID().toString().replace("-", "")
    state.tokens[token] = user.userId
    user.loginTime = stamp()
    return mapOf("token" to token, "first_login" to 0, "user" to user.profile())
}

private fun Call.register(): Account {
    val password = param("password")
    if (registeredUser() != null) fail(Codes.ALREADY_REGISTERED, "该手机号已注册")
    val invitation = optParam("invitation_code")
    val inviter = state.users.firstOrNull { invitation.isNotBlank() && it.invitationCode == invitation }
    if (invitation.isNotBlank() && inviter == null) fail(Codes.UNKNOWN_INVITATION, "邀请码不存在")
    checkSmsCode()
    val id = (state.users.maxOfOrNull { it.userId.toIntOrNull() ?: 0 } ?: 0) + 1
    val user = Account().apply {
        userId = id.toString()
        account = param("account")
        areaCodeId = area().id
        this.password = password
        invitationCode = "CL%04d".format(id)
        inviterId = inviter?.userId.orEmpty()
    }
    state.users += user
    return user
}
