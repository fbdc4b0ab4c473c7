/*
 * Declares a public class with no body, members or behaviour at all.
 */
package eth.internal.function

class FlatMapCallFacade
