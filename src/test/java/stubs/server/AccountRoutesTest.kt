package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The account rules that log-in and registration rest on: an SMS code is good once, a password must match. */
class AccountRoutesTest {
    private val backend = Backend(port = 0).start()
    private val client = OkHttpClient()

    @After
    fun stop() = backend.shutdown()

    private fun call(method: String, path: String, vararg form: Pair<String, String>, token: String? = null): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.state.baseUrl + path).method(method, body)
        token?.let { request.header("Authorization", "Bearer $it") }
        return client.newCall(request.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun JsonObject.str(name: String) = get(name).asString

    private fun smsCode(phone: String): String {
        call("POST", "sms", "mobile_phone" to phone, "area_code_id" to "1", "client_platform" to "1", "sms_content_type" to "1")
        return backend.state.smsCodes.getValue("1:$phone")
    }

    @Test
    fun registerThenLogInWithTheToken() {
        val code = smsCode("13900000001")
        val registered = call("POST", "register", "account" to "13900000001", "password" to "pw", "sms_code" to code,
            "invitation_code" to "CL0001", "area_code_id" to "1")
        assertEquals("100000", registered.str("code"))

        val login = call("PUT", "login", "account" to "13900000001", "password" to "pw", "area_code_id" to "1")
        val token = login.getAsJsonObject("data").str("token")
        assertEquals("100000", call("POST", "user/authenticate/token", token = token).str("code"))
        assertEquals("100001", call("POST", "user/authenticate/token").str("code"))
    }

    @Test
    fun wrongPasswordOrUsedSmsCodeFails() {
        val login = call("PUT", "login", "account" to "13800000001", "password" to "wrong", "area_code_id" to "1")
        assertEquals("100102", login.str("code"))
        assertEquals("密码错误", login.str("message"))

        val code = smsCode("13800000001")
        val form = arrayOf("account" to "13800000001", "sms_code" to code, "area_code_id" to "1")
        assertEquals("100000", call("PUT", "sms-code/login", *form).str("code"))
        assertEquals("100103", call("PUT", "sms-code/login", *form).str("code"))
        assertEquals("100101", call("PUT", "login", "account" to "13999999999", "password" to "pw", "area_code_id" to "1").str("code"))
    }
}
