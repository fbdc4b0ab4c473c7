/*
 * Supplies the method for BodyTask: the progress-wrapped body is sent with POST.
 */
package eth.okhttp

import eth.data.Request
import eth.progress.ProgressRequestBody
import okhttp3.OkHttpClient

class UploadTask<T>(
    httpClient: OkHttpClient,
    request: Request
) : BodyTask<T>(httpClient, request) {

    override fun okhttp3.Request.Builder.method(progressBody: ProgressRequestBody) {
        this.post(progressBody)
    }
}
