/*
 * Holds every credential and target of one upload as a string, each empty until the server's
 * answer fills it.
 */
package lxtx.cl.model

/**
 * STS credentials and the bucket, directory and callback an OSS upload uses; the callback url and
 * body come Base64-encoded.
 */
class OSSToken {
    var access_key_id = ""
    var access_key_secret = ""
    var security_token = ""
    var bucket = ""
    var end_point = ""
    var host_end_point = ""
    var dir = ""
    var callback_url = ""
    var callback_body = ""
}
