/*
 * Holds string constants for negative error codes; each constant's name repeats its digits, for
 * example ERROR_CODE_9001 holding "-9001".
 */
package eth.data

object ErrorCodes {

    const val ERROR_CODE_9001 = "-9001"

    const val ERROR_CODE_9002 = "-9002"

    const val ERROR_CODE_9003 = "-9003"

    const val ERROR_CODE_9004 = "-9004"

    const val ERROR_CODE_9005 = "-9005"

}
