/*
 * Data class holding an error code, an optional message and a mutable cause; toString labels the
 * cause as "e".
 */
package eth.data

data class ApiError(val code: String, val message: String?, var cause: Throwable? = null) {
    override fun toString(): String {
        return "Error(code=$code, message=$message, e=$cause)"
    }
}
