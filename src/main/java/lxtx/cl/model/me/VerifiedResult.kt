/*
 * Both fields start empty and hold what the verify call answers.
 */
package lxtx.cl.model.me

/**
 * The result of a face verification: status "2" is verified.
 */
class VerifiedResult {
    var status = ""
    var message = ""
}
