/*
 * Shows the node application requirements and opens the application form with the same `type`.
 * `applyResult` is bound to the view state and toasts both on the first data load and on every
 * retry. Each `applyModel` emission makes the view model refresh its fields. This screen also
 * listens for the close bus event that `NodeApplicationActivity` handles, so that event finishes
 * both screens.
 */
package lxtx.cl.design.ui.activity.node

import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import live.observe
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeApplyReqBinding as ActivityNodeApplyReqBinding
import app.node.manage.NodeApplyStandardViewModel as NodeApplyReqViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory.onClick
import vector.util.ResourceHelper

@Creator
class NodeApplyReqActivity : BaseActivity<NodeApplyReqViewModel>() {

    /**
     * Forwarded as is to `NodeApplicationActivityCreator.create`.
     */
    @Arg
    var type = 1

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityNodeApplyReqBinding.inflate(layoutInflater)
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }


    val onClickCreate = onClick {
        NodeApplicationActivityCreator.create(type)
                .start(this@NodeApplyReqActivity)
    }


    override fun onRetryClick() {
        // Calls super first, then re-binds `applyResult` the same way `flowOfData` does, so a
        // retry reports its state and errors.
        super.onRetryClick()
        viewModel.applyResult.withViewState(this).withToast()
    }

    override fun flowOfData() {
        super.flowOfData()
        viewModel.applyResult.withViewState(this).withToast()
    }


    override fun flowOfNavBar() {
        super.flowOfNavBar()
        navBar.mid.setMidTitle { setText(ResourceHelper.getString(R.string.node_application_title)) }
        navBar.addBackBlackIcon(this)
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        // Every emission of the apply model recomputes the derived fields.
        viewModel.applyModel.observe {
            viewModel.refreshFields()
        }
        // close request
        RxBus.instance.with(this).take(86).subscribe {
            finish()
        }
    }
}
