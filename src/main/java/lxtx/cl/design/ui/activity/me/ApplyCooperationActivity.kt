/*
 * Collects six trimmed fields from the form binding and checks them all with the view model's
 * isCheckSuccess; only then does it send applyCooperation, showing the loading indicator. A value
 * on applyCooperationNLive toasts and closes the screen. The protocol link opens the approval
 * agreement in the common web screen.
 */
package lxtx.cl.design.ui.activity.me

import androidx.databinding.ViewDataBinding
import app.databinding.AppConstants
import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.CooperationActivityBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.viewModel.me.ApplyCooperationViewModel
import lxtx.cl.model.me.CooperationVerify
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.toast

/**
 * 申请入驻: a party applies for cooperation with its real name, ID card, contact phone and the
 * bank account the rewards go to.
 */
@Creator
class ApplyCooperationActivity : BaseActivity<ApplyCooperationViewModel>() {

    /**
     * Set in createBinding; onClickApply reads the edit fields through it, so the click must not
     * run before the binding exists.
     */
    private lateinit var form: CooperationActivityBinding

    fun onClickApply(): OnClickBinding = BindingFactory.create {
        // Each value comes from the binding field named beside it (for example, the ID card from
        // emailEdit and the bank card from remarkEdit), so any change to the layout's fields must
        // keep these pairings.
        val name = form.nameEdit.text.toString().trim()
        val idCard = form.emailEdit.text.toString().trim()
        val phone = form.phoneEdit.text.toString().trim()
        val bank = form.companyEdit.text.toString().trim()
        val accountName = form.contentEdit.text.toString().trim()
        val bankCard = form.remarkEdit.text.toString().trim()
        // Each check holds the value, two numbers and the message resource for that field; the ID
        // card's numbers are 18 and 18, the bank card's 12 and 19.
        val checks = listOf(
            CooperationVerify(name, 2, 20, R.string.cooperation_name_error),
            CooperationVerify(idCard, 18, 18, R.string.cooperation_id_card_error),
            CooperationVerify(phone, 5, 20, R.string.cooperation_phone_error),
            CooperationVerify(bank, 2, 30, R.string.cooperation_bank_error),
            CooperationVerify(accountName, 2, 20, R.string.cooperation_account_name_error),
            CooperationVerify(bankCard, 12, 19, R.string.cooperation_bank_card_error)
        )
        // Nothing is sent unless isCheckSuccess accepts the whole list.
        if (viewModel.isCheckSuccess(checks)) {
            viewModel.applyCooperation(name, idCard, phone, bank, accountName, bankCard).withLoading(this).withToast()
        }
    }

    fun onClickProtocol(): OnClickBinding = BindingFactory.create {
        CommonWebActivityCreator.create(CommonWebActivity.SERVICE_AGREEMENT, AppConstants.approvalAgreementUrl).start(this)
    }

    override fun createBinding(): ViewDataBinding = CooperationActivityBinding.inflate(layoutInflater).also {
        form = it
        it.activity = this
        it.viewModel = viewModel
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.apply_cooperation); boldText = true }
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        viewModel.applyCooperationNLive.observe(this) {
            toast(R.string.certification_success)
            finish()
        }
    }
}
