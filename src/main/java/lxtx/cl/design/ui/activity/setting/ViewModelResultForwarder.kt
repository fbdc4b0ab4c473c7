/*
 * Adapts API errors into toast calls on a ChangePwdViewModel, for use as an error observer
 * callback.
 */
package lxtx.cl.design.ui.activity.setting

import eth.data.ApiError
import lxtx.cl.design.viewModel.setting.ChangePwdViewModel
import lxtx.cl.util.toast

class ViewModelResultForwarder(private val viewModel: ChangePwdViewModel) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        viewModel.toast(it)
    }
}
