package eth.model

/** The interceptors' name for the request wrapper that carries the response */
typealias Response = eth.data.RequestWrapper
