/*
 * Names a plain GET task; all its behaviour comes from QueryTask.
 */
package eth.okhttp

import eth.data.Request
import okhttp3.OkHttpClient

class GetTask<T>(
    httpClient: OkHttpClient,
    request: Request
) : QueryTask<T>(httpClient, request)
