/*
 * Activity base that creates its typed ViewModel before the decor view, runs onInit before the
 * superclass flow and passes activity results to the ViewModel.
 */
package vector.network.state

import android.content.Intent
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.decor.DecorView
import vector.ext.getViewModel
import vector.mvvm.viewmodel.BaseViewModel

abstract class ViewModelActivity<VM: BaseViewModel> : SimpleActivityEx() {

    lateinit var viewModel:VM
        private set

    //替换View首次创建viewModel
    final override fun createDecorView(): DecorView {
        // This sets viewModel before super.createDecorView runs. Because the property is lateinit,
        // reading it any earlier throws.
        viewModel = getViewModel()
        return super.createDecorView()
    }

    override fun initializeFlow() {
        viewModel.onInit()
        super.initializeFlow()
    }

    /**
     * super is not called, so results go only to the ViewModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
