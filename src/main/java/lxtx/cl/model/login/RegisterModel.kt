/*
 * Holds the token and user; both stay null if absent.
 */
package lxtx.cl.model.login

import lxtx.cl.model.User

/**
 * The answer of a registration: the new user's token and user.
 */
class RegisterModel {
    var token: String? = null
    var user: User? = null
}
