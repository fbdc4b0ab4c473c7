/*
 * Lists the user's candy per coin from CandyInfoViewModel and routes the taps: a withdrawable coin
 * opens the withdrawal form with its id, name and amount, and the nav bar's right text opens the
 * detail screen. The list loads through loadCandy on first data, on retry and whenever bus event
 * 91 arrives, so all three paths refresh the same way.
 */
package lxtx.cl.design.ui.activity.candy

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.adapter.candy.CandyInfoAdapter
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityMyCandyBinding
import lxtx.cl.candy.CandyInfoViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.display.DimensFactory
import vector.util.ResourceHelper

/**
 * 我的糖果: the user's candy in each coin; a coin that can be withdrawn opens the withdrawal, the
 * nav bar opens the details.
 */
@Creator
class MyCandyActivity : BaseActivity<CandyInfoViewModel>() {

    val candyAdapter = CandyInfoAdapter().apply {
        // A tap on a coin that isWithdrawable rejects does nothing; the amount goes on as a Double
        // made from candy.currencyAmount.
        clickListener = { candy ->
            if (isWithdrawable(candy)) {
                ApplyForWithdrawalActivityCreator.create(candy.id, candy.name, candy.currencyAmount.toDouble())
                    .start(this@MyCandyActivity)
            }
        }
    }

    val direction = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(10)
        setDividerColor(ResourceHelper.getColor(R.color.color_f9f9f9))
    }

    override fun createBinding(): ViewDataBinding = ActivityMyCandyBinding.inflate(layoutInflater).apply {
        activity = this@MyCandyActivity
        viewModel = this@MyCandyActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setText(ResourceHelper.getString(R.string.candy_my_candy)) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        navBar.right.addTextView {
            setText(ResourceHelper.getString(R.string.candy_apply_detail))
            setOnClick { CandyDetailActivityCreator.create().start(this@MyCandyActivity) }
        }
    }

    override fun flowOfSetup() {
        // a withdrawal applied for (event 91) changes the balances
        RxBus.instance.with(this).take(91).subscribe { loadCandy() }
    }

    override fun flowOfData() = loadCandy()

    override fun onRetryClick() = loadCandy()

    /**
     * The single load path for first data, retry and the bus refresh, so a change here changes all
     * three.
     */
    private fun loadCandy() {
        viewModel.loadCandyInfoList().withViewState(this).withToast()
    }
}
