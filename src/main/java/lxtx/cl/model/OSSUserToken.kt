/*
 * Holds a user token string in one mutable `user_token` property.
 */
package lxtx.cl.model

class OSSUserToken(var user_token: String)
