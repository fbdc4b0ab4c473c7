/*
 * Holds a result code as a string together with its message.
 */
package lxtx.cl.model

/**
 * The answer of a call that reports a result code and its message (a transfer's 700000, ...).
 */
class Code {
    var code = ""
    var message = ""
}
