/*
 * Runs the node application form: the user sets an avatar and other fields held in the view model,
 * then continues to the dividend ratio screen. Click listeners read view-model state, with `next`
 * going on only when `finishEnable` is true and otherwise asking the view model for an input
 * toast. Bus events either close the screen or store a new avatar in both the displayed value and
 * the `notEffective` model passed onward. A `status` emission shows a success toast and finishes.
 * The `type` argument is forwarded unchanged to the dividend ratio screen.
 */
package lxtx.cl.design.ui.activity.node

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import live.observe
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityNodeApplicationBinding
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivityCreator
import lxtx.cl.design.ui.activity.personal.ClipImgActivity
import lxtx.cl.dialog.toastWithStatus
import app.node.manage.NodeApplicationViewModel
import lxtx.cl.util.addBackBlackIcon
import vector.callback.BindingFactory.onClick
import vector.display.AppContext
import vector.ext.ExtHelper
import vector.util.Size
import vector.network.image.CornerShaper
import vector.util.ResourceHelper

@Creator
class NodeApplicationActivity : BaseActivity<NodeApplicationViewModel>() {

    /**
     * Filled from the creator argument, defaulting to 1, and passed on through `.type(type)` to
     * the dividend ratio screen.
     */
    @Arg
    var type = 1


    /**
     * Lazy, so `AppContext` is only read on first use; gives a 3 dp corner shape.
     */
    val cornerShape by lazy {
        CornerShaper(AppContext.get().dp(3))
    }


    /**
     * A 70 by 70 dp target size, computed when the activity object is built.
     */
    val avatarResize = Size(AppContext.get().dp(70), AppContext.get().dp(70))

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityNodeApplicationBinding.inflate(layoutInflater)
        // The layout gets this activity and the view model, so its expressions can reach the
        // public listeners and fields here.
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setText(getString(R.string.node_application_title))
        }
        navBar.setBackgroundColor(ResourceHelper.getColor(this, R.color.white))
    }

    override fun flowOfSetup() {
        // The status observer is registered before the bus subscriptions.
        netObserve()
        bus()
    }

    val changeAvatar = onClick {
        // Seeds the preview with the current avatar and passes `uploadServer(false)`; the chosen
        // image comes back through the bus handler in `bus()`.
        AvatarPreviewActivityCreator.create(viewModel.avatar.get())
            .uploadType(ClipImgActivity.UPLOAD_NODE_AVATAR).uploadServer(false)
            .start(this@NodeApplicationActivity, REQUEST_CODE)
    }


    val next = onClick {
        // Comparing with `true` treats a null value the same as disabled.
        if (viewModel.finishEnable.value == true) {
            // Hands over the `notEffective` model, which the avatar handler also updates.
            NodeDividendRatioActivityCreator.create(viewModel.notEffective, false)
                .type(type)
                .start(this)
        } else viewModel.showInputToast()
    }

    private fun bus() {
        // close request
        RxBus.instance.with(this).take(86).subscribe {
            finish()
        }

        // avatar chosen in the preview screen
        RxBus.instance.with(this).take(82).subscribe {
            val tag = it.tag
            // Tags that are not a String are ignored. Otherwise the same value goes to the
            // observable avatar shown on screen and to `nodeAvater` on the model sent onward.
            if (tag is String) {
                viewModel.avatar.set(tag)
                viewModel.notEffective.nodeAvater = tag
            }
            ExtHelper()
        }
    }


    private
    fun netObserve() {
        viewModel.status.observe {
            // Any emission counts as success: toast, then close.
            toastWithStatus(R.string.apply_success)
            finish()
        }
    }

    /**
     * Unlike `next`, this skips the `finishEnable` check, passes `bonusPercentModel`, starts with
     * `REQUEST_CODE` and builds a new listener on each call.
     */
    fun setDividendRatio() = onClick {
        NodeDividendRatioActivityCreator
                .create(
                        viewModel.bonusPercentModel,
                        false
                ).type(type)
                .start(this@NodeApplicationActivity, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 100
        const val REQUEST_CODE_HEARD = 101
    }
}
