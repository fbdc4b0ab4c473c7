/*
 * Runs a side effect inside an expression chain, then returns the receiver.
 */
package eth.bind

fun <T> T.withAction(action: () -> Unit): T {
    action()
    return this
}
