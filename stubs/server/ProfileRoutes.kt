// Stand-in for the app's backend: the account screens' endpoints of AttentionApi — profile setters,
// password change, phone (re)binding, ID card and real-name verification, certification. Not part
// of the app.
package stubs.server

import com.google.gson.JsonObject

private const val NOT_VERIFIED = "100108"
private const val ALREADY_APPLIED = "100109"
private val ID_CARD = Regex("\\d{17}[\\dXx]")

fun Router.profileRoutes() {
    /* One of nickname, gender or intro per call, as the profile screens send them. */
    put("user/profile") {
        val user = user()
        when {
            params.containsKey("nickname") -> {
                val nickname = param("nickname").trim()
                if (nickname.length > 30) fail(Codes.MISSING_PARAM, "昵称最多30个字")
                if (state.users.any { it !== user && it.nickname == nickname }) fail(Codes.ALREADY_BOUND, "该昵称已被使用")
                user.nickname = nickname
            }
            params.containsKey("gender") -> user.sex = param("gender").toIntOrNull()?.takeIf { it in 0..2 }
                ?: fail(Codes.MISSING_PARAM, "性别不正确")
            params.containsKey("intro") -> {
                val intro = optParam("intro").trim()
                if (intro.length > 70) fail(Codes.MISSING_PARAM, "简介最多70个字")
                user.profiles = intro
            }
            else -> fail(Codes.MISSING_PARAM, "缺少参数 nickname")
        }
        done("修改成功")
    }

    /* The uploaded photo of the ID card goes to review. */
    put("user/authenticate/id-card") {
        val user = user()
        user.idCardPhoto = param("id_card_url")
        user.isCertification = 1
        done("已提交审核")
    }

    post("user/identity") {
        val user = user()
        val name = param("name")
        val number = param("card_id")
        if (!ID_CARD.matches(number)) fail(Codes.MISSING_PARAM, "身份证号码格式不正确")
        user.idCardName = name
        user.idCardNo = number
        user.profile()
    }

    /* type "change": the kinds a certified user can change to (all but the one applied for last). */
    get("user/certifications") {
        val user = user()
        val current = state.certificationApplications.lastOrNull { it.get("user_id").asString == user.userId }?.get("dv")?.asString
        packList(state.certificationTypes.filter { optParam("type") != "change" || it.get("id").asString != current })
    }

    post("user/certification") {
        val user = user()
        val dv = param("dv")
        if (state.certificationTypes.none { it.get("id").asString == dv }) fail(Codes.NOT_FOUND, "请选择认证类型")
        if (state.certificationApplications.any { it.get("user_id").asString == user.userId && it.get("status").asInt == 1 }) {
            fail(ALREADY_APPLIED, "已有待审核的认证申请")
        }
        state.certificationApplications += application(user, "dv", "content", "phone", "introduction")
        done("已提交审核")
    }

    post("user/real-name") {
        val user = user()
        if (!ID_CARD.matches(param("id_card"))) fail(Codes.MISSING_PARAM, "身份证号码格式不正确")
        if (state.realNameApplications.any { it.get("user_id").asString == user.userId && it.get("status").asInt == 1 }) {
            fail(ALREADY_APPLIED, "已有待审核的入驻申请")
        }
        state.realNameApplications += application(user, "name", "id_card", "contact_call", "bank", "bank_username", "bank_card")
        done("已提交审核")
    }

    /* Rebinding the phone: first a code to the bound phone, then one to the new phone. */
    post("user/captcha") {
        val user = user()
        if (user.account.isEmpty()) fail(Codes.NOT_REGISTERED, "尚未绑定手机号")
        sendSmsCode(state.areaCodes.first { it.id == user.areaCodeId }, user.account, "verify_account")
        done("验证码已发送")
    }

    put("user/verify-sms") {
        val user = user()
        checkSmsCode("${user.areaCodeId}:${user.account}")
        user.rebindVerified = true
        done("验证成功")
    }

    put("user/bind-account") {
        val user = user()
        if (!user.rebindVerified) fail(NOT_VERIFIED, "请先验证原手机号")
        bindPhone(user)
        user.rebindVerified = false
        done("手机号已更换")
    }

    /* A user without a phone (third-party sign-in) binds one, with a password. */
    put("user/password-sms") {
        val user = user()
        val password = param("password")
        if (password.length !in 6..20) fail(Codes.MISSING_PARAM, "密码为6到20位")
        bindPhone(user)
        user.password = password
        done("绑定成功")
    }

    /* A changed password ends every session of the user: they log in again. */
    put("user/password") {
        val user = user()
        if (user.password != param("original_password")) fail(Codes.WRONG_PASSWORD, "原密码错误")
        val password = param("password")
        if (password != param("password_confirmation")) fail(Codes.MISSING_PARAM, "两次输入的密码不一致")
        if (password.length !in 6..20) fail(Codes.MISSING_PARAM, "密码为6到20位")
        user.password = password
        state.tokens.values.removeAll { it == user.userId }
        done("密码已修改")
    }
}

/** The phone of "account" in "area_code_id" becomes the user's, once its SMS code checks out. */
private fun Call.bindPhone(user: Account) {
    val area = area()
    val phone = param("account")
    if (state.users.any { it !== user && it.areaCodeId == area.id && it.account == phone }) {
        fail(Codes.ALREADY_REGISTERED, "该手机号已被其他账号使用")
    }
    checkSmsCode()
    user.account = phone
    user.areaCodeId = area.id
}

/** An application under review (status 1) with the given request params. */
private fun Call.application(user: Account, vararg names: String) = JsonObject().apply {
    addProperty("user_id", user.userId)
    addProperty("status", 1)
    names.forEach { addProperty(it, optParam(it)) }
}
