/*
 * Adds a view model to the base screen. createDecorView obtains it from the screen's
 * ViewModelProvider before building the layout, initializeFlow calls onInit before the nav bar,
 * setup and data flows, and activity results are passed on to it after the screen's own handling.
 */
package vector.design.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import vector.design.ui.decor.DecorView
import vector.ext.getViewModel
import vector.mvvm.viewmodel.BaseViewModel

/**
 * A base screen with a view model: the view model is made before the layout (so the binding can
 * use it) and set up (onInit) before the flows run; activity results go to it.
 */
abstract class ActivityEx<VM : BaseViewModel> : SimpleActivityEx() {

    lateinit var viewModel: VM
        private set

    /**
     * The factory ignores modelClass and returns getViewModel(). The provider calls it only when
     * the store has nothing under the key, so after a configuration change the kept view model is
     * reused.
     */
    override fun createDecorView(): DecorView {
        // Kept in the screen's ViewModelStore, so it is cleared (onCleanup) when the screen ends.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return getViewModel() as T
            }
        }
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, factory)[BaseViewModel::class.java] as VM
        // viewModel is assigned before super builds the decor, whose content creates the binding,
        // so createBinding can use it.
        return super.createDecorView()
    }

    override fun initializeFlow() {
        // onInit must come before the flows because they may read what it sets up.
        viewModel.onInit()
        super.initializeFlow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, so fragments and the screen see the result before the view model does.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
