/*
 * Shows one system message passed in as launch arguments and lets the user delete it. The delete
 * button opens a bottom sheet whose single item calls the view model's loadCode with the message
 * id under a loading indicator. The observers registered during setup then broadcast the id on
 * RxBus and close the screen on success, or toast the error.
 */
package lxtx.cl.design.ui.activity.message

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.config.RxBus
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.binding2.ActivitySystemMessagesDetailBinding
import lxtx.cl.design.viewModel.message.CodeViewModel as SystemMessagesDetailViewModel
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.app.R
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast
import app.ui.binder.withLoading
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.util.getString

@Creator
class SystemMessagesDetailActivity : BaseActivity<SystemMessagesDetailViewModel>() {
    @Arg
    var id: String = ""

    @Arg(true)
    var title: String = ""

    @Arg(true)
    var content: String = ""

    /**
     * Nothing is sent when the sheet opens; the request starts only once its one item is picked.
     */
    val onClickDel: OnClickBinding = BindingFactory.create {
        BottomDialog.create(
            this,
            listOf(getString(R.string.delete))
        ) {
            onItemClick {
                viewModel.loadCode(
                    id
                ).withLoading(this@SystemMessagesDetailActivity)
            }
        }.show()
    }

    override fun createBinding(): ViewDataBinding = ActivitySystemMessagesDetailBinding.inflate(layoutInflater).apply {
        // Setting activity here lets the layout reach onClickDel.
        activity = this@SystemMessagesDetailActivity
        viewModel = this@SystemMessagesDetailActivity.viewModel
    }

    override fun flowOfNavBar() {
        with(navBar) {
            mid.setMidTitle {
                setTextRes(R.string.system_messages_detail)
            }
            setBackgroundColor(Color.WHITE)
            addBackBlackIcon(this@SystemMessagesDetailActivity)
            setDividerEnable(true)
        }
    }
    override fun flowOfSetup() {
        viewModel.loading.value=title
        viewModel.error.value=content
        // Observers are attached during setup, so they exist before any delete request can
        // complete.
        netObserver()
    }

    private fun netObserver() {
        viewModel.codes.observe(this) {
            // announce the deleted message (event 25) before closing
            RxBus.instance.send(25, id)
            finish()
        }
        viewModel.codes.observeError(this){
            viewModel.toast(it)
        }

    }

}
