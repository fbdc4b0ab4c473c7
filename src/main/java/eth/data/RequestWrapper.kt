/*
 * Pairs a built request with an optional payload body and retry count.
 */
package eth.data

class RequestWrapper(val request: Request) {
    internal var body: Payload? = null
    var retryCount: Int? = null
}
