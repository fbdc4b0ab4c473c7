/*
 * Holds a login answer; every field is a nullable string or User, so a missing key leaves null
 * rather than a default.
 */
package lxtx.cl.model.login

import lxtx.cl.model.User

/**
 * The answer of a login: the token and the user. A third-party login that has no account yet
 * comes with first_login 1 and the platform's type, access_token and openid to register with.
 */
class LoginModel {
    var token: String? = null
    var first_login: String? = null
    var user: User? = null
    var type: String? = null
    var access_token: String? = null
    var openid: String? = null
}
