/*
 * Turns an API error into a message and shows it as a toast.
 */
package lxtx.cl.util

import eth.data.ApiError
import vector.ext.ToastUtils

internal object ToastResultHandler : Function1<ApiError, Unit> {

    override fun invoke(it: ApiError) {
        ToastUtils.show(getErrorMessage(it))
    }
}
