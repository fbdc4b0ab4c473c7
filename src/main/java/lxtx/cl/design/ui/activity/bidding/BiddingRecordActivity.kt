/*
 * Shows the bidding records list: the layout binds to this activity and to a BiddingViewModel, and
 * loadBiddingRecords fills it when data is first needed and again from the retry action.
 * withViewState(this) ties each load to this screen's view state, so a failed first load can be
 * repeated with exactly the same call.
 */
package lxtx.cl.design.ui.activity.bidding

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.bidding.BiddingViewModel
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.adapter.BiddingRecordAdapter
import lxtx.cl.app.R
import lxtx.cl.binding2.BiddingRecordActivityBinding
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.display.DimensFactory
import vector.util.getString

/**
 * 竞拍记录: the past bidding rounds, each with its winning article and price.
 */
@Creator
class BiddingRecordActivity : BaseActivity<BiddingViewModel>() {

    /**
     * Created on first access and kept for the activity's life, so every reader of adapter gets
     * the same instance.
     */
    val adapter by lazy { BiddingRecordAdapter() }

    override fun createBinding(): ViewDataBinding = BiddingRecordActivityBinding.inflate(layoutInflater).apply {
        activity = this@BiddingRecordActivity
        model = viewModel
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setText(R.string.bidding_ad_record.getString())
            setTextSize(DimensFactory.get().dp(16))
            boldText = true
        }
        navBar.addBackBlackIcon(this)
        navBar.setDividerEnable(true)
        navBar.setBackgroundColor(Color.WHITE)
    }

    override fun flowOfData() {
        viewModel.loadBiddingRecords().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        viewModel.loadBiddingRecords().withViewState(this).withToast()
    }
}
