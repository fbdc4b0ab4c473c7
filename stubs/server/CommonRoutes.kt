// Stand-in for the app's backend: the endpoints of CommonApi, CheckAppVersionApi, HelpApi and OSSApi.
// Not part of the app.
package stubs.server

import java.util.Base64
import java.util.UUID

fun Router.commonRoutes() {
    get("timestamp") { mapOf("timestamp" to System.currentTimeMillis()) }

    /* The update service, which answers in ErrorCodeParser's envelope. Forced when any newer release is. */
    get("api/appInfo/latest", Envelope.ERROR_CODE) {
        val releases = state.appVersions.filter {
            it.app == optParam("app") && it.client == optParam("client") && it.env == optParam("env", "release")
        }
        val latest = releases.maxByOrNull { it.version } ?: fail(Codes.NOT_FOUND, "没有可用的版本")
        val current = optParam("version").toIntOrNull() ?: 0
        mapOf(
            "version" to latest.version, "version_name" to latest.versionName, "url" to latest.url,
            "description" to latest.description,
            "force" to if (releases.any { it.version > current && it.force == 1 }) 1 else 0
        )
    }

    get("questions-answers") { packList(state.questions) }

    get("contact_ways") { packList(state.contactWays) }

    /* Uploads go to this server as the OSS endpoint, under the user's own folder. */
    get("oss/signature") { ossToken(optParam("dir", "user")) }
    get("oss/sts-token") { ossToken(optParam("dir", "user")) }

    post("user/authenticate/token") {
        val token = UUID.randomUUID().toString().replace("-", "")
        state.verifyTokens[token] = user().userId
        // the SDK starts with the token; the result is checked under bizId
        mapOf("token" to token, "bizId" to token, "bizType" to "face")
    }
}

private fun Call.ossToken(dir: String): Map<String, Any> {
    val user = user()
    val base = state.baseUrl.trimEnd('/')
    fun base64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())
    return mapOf(
        "bucket" to state.ossBucket, "end_point" to base, "host_end_point" to "$base/${state.ossBucket}",
        "dir" to "$dir/${user.userId}/",
        "access_key_id" to "STS." + UUID.randomUUID().toString().replace("-", "").take(16),
        "access_key_secret" to UUID.randomUUID().toString().replace("-", ""),
        "security_token" to UUID.randomUUID().toString(),
        "callback_url" to base64("$base/oss/callback"),
        "callback_body" to base64("object=\${object}&size=\${size}&mimeType=\${mimeType}&user_id=${user.userId}")
    )
}
