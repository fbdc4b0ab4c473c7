/*
 * IOException that adds a string code; if omitted, the message defaults to an empty string and the
 * cause to null.
 */
package eth.data

import java.io.IOException

class ApiException(val code: String, message: String? = "", cause: Throwable? = null) :
    IOException(message, cause)
