/*
 * Shows the outcome of a bidding submission, with the isSuccess argument choosing the success or
 * failure title. The screen closes from the back click or when the view model's goBack emits.
 */
package lxtx.cl.design.ui.activity.bidding

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.BiddingResultBinding
import app.bidding.BiddingResultViewModel
import lxtx.cl.util.addBackBlackIcon
import vector.callback.BindingFactory
import vector.util.getColor
import vector.util.getString

@Creator
class BiddingResultActivity : BaseActivity<BiddingResultViewModel>() {

    /**
     * Injected launch argument; it defaults to false, so when no value is given the failure title
     * is shown.
     */
    @Arg
    var isSuccess = false

    val onClickBack = BindingFactory.onClick { finish() }


    override fun flowOfNavBar() {
        if (isSuccess) {
            navBar.mid.setMidTitle { setText(R.string.bidding_submit_success.getString()) }
        } else {
            navBar.mid.setMidTitle { setText(R.string.bidding_submit_fail.getString()) }
        }
        navBar.setBackgroundColor(R.color.white.getColor())
        navBar.addBackBlackIcon(this)
    }

    override fun createBinding(): ViewDataBinding = BiddingResultBinding.inflate(layoutInflater).also {
        it.activity = this
        it.presenter = viewModel
    }

    override fun flowOfSetup() {
        // The observer is registered before countDown starts, so a goBack value emitted from then
        // on closes the activity.
        viewModel.goBack.observeValue(this) {
            finish()
        }
        viewModel.countDown()
    }


}
