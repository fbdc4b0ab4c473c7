/*
 * Declares an internal class with no members and no behaviour of its own.
 */
package eth.call.model

internal class CallDefaults
