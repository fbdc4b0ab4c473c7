/*
 * Wraps an optional message string; it stays null when not sent.
 */
package lxtx.cl.model

/**
 * The answer of a call that reports a message on success.
 */
class ResultMessage {
    var message: String? = null
}
