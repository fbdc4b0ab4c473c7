/*
 * Adapts an ApiError callback to the settings view model, forwarding each error to its toast
 * extension for display.
 */
package lxtx.cl.design.ui.activity.setting

import eth.data.ApiError
import lxtx.cl.design.viewModel.setting.SecuritySettingsViewModel
import lxtx.cl.util.toast

internal class ViewModelBinder(private val viewModel: SecuritySettingsViewModel) : (ApiError) -> Unit {

    override fun invoke(p1: ApiError) {
        bindEvent(p1)
    }

    private fun bindEvent(error: ApiError){
        viewModel.toast(error)
    }
}
