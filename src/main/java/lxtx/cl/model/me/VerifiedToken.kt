/*
 * Three strings, all empty until set: token, bizId and bizType.
 */
package lxtx.cl.model.me

/**
 * What a face verification is started with, and the ids its result is checked under.
 */
class VerifiedToken {
    var token = ""
    var bizId = ""
    var bizType = ""
}
