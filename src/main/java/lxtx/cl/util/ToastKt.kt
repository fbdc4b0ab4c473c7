/*
 * Shows an ApiError as a toast from a Context or a BaseViewModel, both through getErrorMessage.
 */
package lxtx.cl.util

import android.content.Context
import eth.data.ApiError
import lxtx.cl.app.R
import vector.ext.ToastUtils
import vector.mvvm.viewmodel.BaseViewModel
import vector.util.ResourceHelper

fun Context.toast(error: ApiError) {
    ToastUtils.show(getErrorMessage(error))
}

fun BaseViewModel.toast(error: ApiError) {
    ToastUtils.show(getErrorMessage(error))
}


fun getErrorMessage(error: ApiError): String? {

    // Codes -9001 to -9005 map to local string resources. Other codes fall back to error.message,
    // hence the nullable return.
    return when (error.code) {
        "-9001" -> ResourceHelper.getString(R.string.network_parse_error)
        "-9002" -> ResourceHelper.getString(R.string.network_error)
        "-9003" -> ResourceHelper.getString(R.string.network_connect_error)
        "-9004" -> ResourceHelper.getString(R.string.permission_read_write)
        "-9005" -> ResourceHelper.getString(R.string.download_result_error)
        else -> error.message
    }
}
