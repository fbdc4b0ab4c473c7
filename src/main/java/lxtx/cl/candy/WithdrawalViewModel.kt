/*
 * Holds the withdrawal form's state. Text watchers copy the typed amount into withdrawNum and the
 * trimmed address and remark into plain fields, and setAddressType records which kind of address
 * is used. checkInput validates these values before commitWithdrawal hands them to TransferRepo,
 * whose codes stream is exposed as commitResult.
 */
package lxtx.cl.candy

import android.text.InputType
import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import app.util.DecimalInputFilter
import app.util.NumberFormatUtil
import app.util.TextUtil
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.model.Code
import lxtx.cl.repo.candy.TransferRepo
import vector.callback.BindingFactory
import vector.ext.toast
import vector.util.ResourceHelper

/**
 * 申请提现: the coin and the most that can be withdrawn come from the screen; the amount, the
 * address (a wallet, type 1, or an exchange, type 2, which also needs its remark code) are typed in.
 */
class WithdrawalViewModel : BaseViewModel() {

    private val repo = TransferRepo()

    val currencyName = LiveString()
    val maxWithdraw = LiveString()
    val withdrawNum = LiveString()
    /**
     * Wallet starts selected, matching addressType's default of 1.
     */
    val walletChecked = LiveBool(true)
    val exchangeChecked = LiveBool(false)
    val commitResult = repo.codes

    var address = ""
    var remark = ""
    val fee = "0"
    /**
     * 1 for a wallet address, 2 for an exchange; only 2 requires and sends the remark.
     */
    private var addressType = 1

    /**
     * Numeric keyboard with a decimal point allowed.
     */
    val amountInputType = LiveInt(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    val amountHint: String = ResourceHelper.getString(R.string.candy_withdrawal_amount_hint)
    val amountFilter = DecimalInputFilter(20, 8)
    val accountFilter = TextUtil.Filter(ADDRESS_MAX_LENGTH)
    val nameFilter = TextUtil.Filter(REMARK_MAX_LENGTH)
    val amountAfterTextChanged = BindingFactory.Text.afterTextChanged { withdrawNum.value = it.toString() }
    /**
     * Address and remark are stored trimmed, so input made only of spaces counts as empty in
     * checkInput.
     */
    val accountAfterTextChanged = BindingFactory.Text.afterTextChanged { address = it.toString().trim() }
    val nameAfterTextChanged = BindingFactory.Text.afterTextChanged { remark = it.toString().trim() }

    fun formatNumber(value: Double, decimals: Int): String = NumberFormatUtil.formatDouble(value, decimals)

    fun setAddressType(type: Int) {
        addressType = type
    }

    /** Toasts what is wrong and answers false, or answers true when the application can go. */
    fun checkInput(): Boolean {
        // A blank or non-numeric amount parses to null and fails the first check.
        val amount = withdrawNum.value?.toDoubleOrNull()
        val message = when {
            // Checks run in order and only the first failure is toasted; the amount hint doubles
            // as the message for a bad amount.
            amount == null || amount <= 0 -> R.string.candy_withdrawal_amount_hint
            // A missing or unparsable maximum counts as 0.0, so any positive amount is then over
            // the limit. For example, amount 5 with an empty maxWithdraw gives the over-max
            // message.
            amount > (maxWithdraw.value?.toDoubleOrNull() ?: 0.0) -> R.string.candy_withdrawal_over_max
            address.isEmpty() -> R.string.candy_withdrawal_address_hint
            addressType == 2 && remark.isEmpty() -> R.string.candy_remark_code
            else -> return true
        }
        toast(message)
        return false
    }

    fun commitWithdrawal(id: String): RxBinder<Code> =
        repo.transfer(id, withdrawNum.value.orEmpty(), addressType, address, if (addressType == 2) remark else "")

    companion object {
        const val ADDRESS_MAX_LENGTH = 100
        const val REMARK_MAX_LENGTH = 50
    }
}
