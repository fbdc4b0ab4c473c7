/*
 * Base screen typed by its view model. It calls the onScreenResumed hook at the end of every
 * onResume, after the superclass has run.
 */
package app.ui.base

import androidx.annotation.CallSuper
import app.ui.viewmodel.BaseViewModel
import vector.network.state.ViewModelActivity

abstract class BaseFragment<VM : BaseViewModel> : ViewModelActivity<VM>() {

    @CallSuper
    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    /**
     * 界面显示后
     */
    open fun onScreenResumed() {
    }

}
