/*
 * Holds the token data that JiguangProvider copies from the SDK after authorization. Every field
 * stays null until it is set.
 */
package lib.jiguang.model.auth

class AuthInfo {

    var token: String? = null

    var expiresIn: Long? = null

    var refreshToken: String? = null

    var openid: String? = null

    var originData: String? = null

    override fun toString(): String {
        return "AuthInfo(token=$token, expiresIn=$expiresIn, refreshToken=$refreshToken, openid=$openid, originData=$originData)"
    }
}
