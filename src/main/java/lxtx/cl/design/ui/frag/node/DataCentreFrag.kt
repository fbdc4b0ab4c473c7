/*
 * Shows a node's figures and lets a member leave the node. Setup first decides from pointInfo
 * whether the exit entry shows, then listens for the exit's outcome, then loads the node by id;
 * retry repeats that load. The exit goes from the tip to a confirm dialog, a log-in check and
 * exitPoint under a loading sign. Its success arrives through operationNodeStatusNLive, not
 * through the call itself.
 */
package lxtx.cl.design.ui.frag.node

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.node.manage.DataCentreViewModel
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.frag.BaseFrag
import lxtx.cl.app.R
import lxtx.cl.binding2.DataCentreFragBinding
import lxtx.cl.dialog.ConfirmDialog
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.model.node.PointInfo
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.util.getString

/**
 * A node's data centre: yesterday's and all-time figures and its dividend ratio; a member who did
 * not create the node can leave it from here.
 */
@Creator
class DataCentreFrag : BaseFrag<DataCentreViewModel>() {

    @Arg
    var id = ""

    @Arg
    var pointInfo: PointInfo? = null

    /**
     * A new dialog is built on every tap; the exit only runs if the user confirms and is logged
     * in.
     */
    val onTipClick = BindingFactory.create {
        ConfirmDialog(requireContext()).also { dialog ->
            dialog.setTitle(getString(R.string.node_homepage_exit_node))
            dialog.onClickConfirm = {
                viewModel.isLogin { viewModel.exitPoint(id).withLoading(this).withToast() }
            }
            dialog.show()
        }
    }

    override fun createBinding(): ViewDataBinding = DataCentreFragBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }

    override fun flowOfSetup() {
        viewModel.initExitVisible(pointInfo)
        viewModel.operationNodeStatusNLive.observe(this) {
            // The member has left, so the exit entry hides.
            viewModel.visibilityExitNode.set(false)
            toastWithStatus(R.string.node_homepage_exit_success)
            // node state changed: the node page and homepage load again
            RxBus.instance.send(81)
            RxBus.instance.send(6)
        }
        viewModel.getNodeInfo(id).withViewState(this).withToast()
    }

    override fun onRetryClick() {
        viewModel.getNodeInfo(id).withViewState(this).withToast()
    }
}
