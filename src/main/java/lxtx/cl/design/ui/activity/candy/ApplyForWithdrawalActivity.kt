/*
 * Runs the withdrawal application for one currency, using the creator arguments currency,
 * maxWithdrawNum and id. flowOfSetup copies the currency and the maximum (formatted to 8 digits)
 * into the view model, then observes commitResult. The commit button validates input first, then
 * opens a confirmation dialog whose confirm action submits with id, showing a loading indicator
 * and a toast. When a result arrives, an RxBus event is posted, a toast is shown and the screen
 * closes. The radio group keeps the wallet and exchange flags mutually exclusive and sets the
 * address type.
 */
package lxtx.cl.design.ui.activity.candy

import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.config.RxBus
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ApplyForWithdrawalActivityBinding
import lxtx.cl.candy.WithdrawalViewModel
import lxtx.cl.dialog.CommonDialog2
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.ext.toast
import vector.util.ResourceHelper

/**
 * 提现
 */
@Creator
class ApplyForWithdrawalActivity : BaseActivity<WithdrawalViewModel>() {
    /**
     * These are the positions of the two address tabs in the radio group; the address type passed
     * to the view model is the position plus one.
     */
    companion object {
        //钱包地址
        const val WALLET_ADDRESS_INDEX = 0
        //交易所地址
        const val EXCHANGE_ADDRESS_INDEX = 1
    }
    override fun createBinding(): ViewDataBinding {
        return ApplyForWithdrawalActivityBinding.inflate(layoutInflater).apply {
            activity = this@ApplyForWithdrawalActivity
            presenter = viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setTextRes(R.string.candy_apply_withdrawal_title)
            setTextColor(R.color.black)
        }
        navBar.addBackBlackIcon(this)
    }

    /**
     * The arguments must already be set when this runs, because bindWithdrawAmount reads currency
     * and maxWithdrawNum.
     */
    override fun flowOfSetup() {
        bindWithdrawAmount()
        initObserve()
    }

    /**
     * @desc 申请提现币种
     */
    @Arg
    var currency: String = ""

    /**
     * @desc 可提现金额
     */
    @Arg
    var maxWithdrawNum: Double = .0

    /**
     * @desc 提交申请时使用的id
     */
    @Arg
    var id: String = ""



    /**
     * @desc 绑定申请提现界面需要的数据
     */
    private fun bindWithdrawAmount() {
        //1.币种
        viewModel.currencyName.set(currency)
        //2.可提现
        viewModel.maxWithdraw.set(viewModel.formatNumber(maxWithdrawNum, 8))
    }

    private fun initObserve() {
        // Every emitted value is treated as a successful submission, so each emission posts the
        // event, shows the toast and closes the activity.
        viewModel.commitResult.observe(this) {
            //提现申请成功，发送通知
            RxBus.instance.send(91)
            toast(getString(R.string.candy_submit_success))
            finish()
        }

    }

    /**
     * 全部提现
     */
    val allClick = BindingFactory.onClick { viewModel.withdrawNum.set(viewModel.maxWithdraw.value) }

    /**
     * 提交申请点击事件：校验通过后弹出确认框
     */
    val commitClick = BindingFactory.onClick {
        //校验输入
        if (viewModel.checkInput()) {
            // The dialog is only built when checkInput returns true; if it returns false, nothing
            // is shown here.
            CommonDialog2(this@ApplyForWithdrawalActivity).apply {
                // The dialog copies the view model's current values, so edits made while it is
                // open are not reflected.
                setTitle(ResourceHelper.getString(R.string.candy_withdrawal_apply_confirm))
                currencyValue.set(currency)
                amountValue.set(viewModel.withdrawNum.value)
                addressValue.set(viewModel.address)
                feeValue.set(viewModel.fee)
                remarkValue.set(viewModel.remark)
                //有备注时显示备注
                remarkVisible.set(remarkValue.value?.isNotEmpty())
                //确定
                onClickConfirm = {
                    viewModel.commitWithdrawal(id).withLoading(this@ApplyForWithdrawalActivity)
                        .withToast()
                }
            }.show()
        }
    }

    /**
     * @desc 点击地址选择标签
     */
    val radioGroupCheckedChanged = BindingFactory.Radio.onCheckedChanged { index, _ ->
        when (index) {
            // Tab 0 clears exchangeChecked and sets walletChecked, so exactly one flag is true.
            WALLET_ADDRESS_INDEX -> {
                //选中钱包地址
                viewModel.exchangeChecked.set(false)
                viewModel.walletChecked.set(true)
                // 0 + 1 gives address type 1 for the wallet address.
                viewModel.setAddressType(WALLET_ADDRESS_INDEX + 1)
            }
            EXCHANGE_ADDRESS_INDEX -> {
                //选中交易所地址
                viewModel.exchangeChecked.set(true)
                viewModel.walletChecked.set(false)
                // 1 + 1 gives address type 2 for the exchange address; any other index changes
                // nothing.
                viewModel.setAddressType(EXCHANGE_ADDRESS_INDEX + 1)
            }
            else -> {
            }
        }
    }
}
