package lxtx.cl.oss

/**
 * Told once every file of an upload batch has a result: the urls of the uploaded files, the local
 * paths that failed, and each uploaded local path with its url.
 */
interface UploadListener {
    fun onUploadFinished(successResults: List<String>, failureResults: List<String>, map: Map<String, String>?)
}
