/*
 * Backs a cooperation application form. Six text-change listeners record whether each input is
 * non-empty, and those flags feed a mediator that sets whether the finish button is enabled.
 * Before submitting, a caller runs isCheckSuccess over a list of length rules, which shows a toast
 * for the first failing rule and stops there. applyCooperation then passes the six values to the
 * repository, whose result holder is exposed directly as applyCooperationNLive.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.RxBinder
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.mediator.MediatorLiveBool
import lxtx.cl.repo.RealNameRepository as ApplyCooperationRepo
import lxtx.cl.model.Code
import lxtx.cl.model.me.CooperationVerify
import vector.callback.BindingFactory
import vector.callback.TextChangeBlock
import vector.ext.toast

class ApplyCooperationViewModel : BaseViewModel() {

    /**
     * applyCooperationNLive is assigned this repository's result object itself, not a copy, so
     * observers of it see the repository's own holder.
     */
    val repo = ApplyCooperationRepo()

    /*各输入框是否已填写*/
    val id = LiveBool(false)
    private var accountName = LiveBool(false)
    private val partyName = LiveBool(false)

    private var bankCardNum = LiveBool(false)

    private var bank = LiveBool(false)

    var phone = LiveBool(false)

    /**
     * 完成按钮是否可用
     */
    var finishTvEnable: MediatorLiveBool = MediatorLiveBool().apply {
        // The finish button state is derived from all six fill flags; how they combine is decided
        // by the mediator itself.
        addSources(
            partyName,
            id,
            phone,
            bank,
            accountName,
            bankCardNum
        )
    }

    /**
     * 申请入驻的结果
     */
    var applyCooperationNLive: NLive<Code> = repo.result

    /*输入框监听者*/
    val onAccountNameTextChanged: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { text, start, before, count ->
        accountName.set(text.isNotEmpty())
    }
    /**
     * Each listener counts any character, spaces included, as filled; the start, before and count
     * arguments are ignored.
     */
    val onIdTextChanged: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { text, start, before, count ->
        id.set(text.isNotEmpty())
    }
    val onPartyNameTextChanged: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { text, start, before, count ->
        partyName.set(text.isNotEmpty())
    }
    val onBankCardNumTextChanged: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { text, start, before, count ->
        bankCardNum.set(text.isNotEmpty())
    }
    val onBankTextChanged: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { text, start, before, count ->
        bank.set(text.isNotEmpty())
    }
    val onPhoneTextChanged: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { text, start, before, count ->
        phone.set(text.isNotEmpty())
    }

    /**
     * 遍历需要检测的集合
     */
    fun isCheckSuccess(verifyList: List<CooperationVerify>): Boolean {
        // An empty rule list passes and returns true.
        var isCheckSuccess = true
        for (verify in verifyList) {
            verify.apply {
                verificationLength(
                    verify.content,
                    verify.minLen,
                    verify.maxLen,
                    verify.errorMessage
                ) {
                    if (!it) {
                        isCheckSuccess = it
                    }
                }
            }
            // Returning at the first failure means at most one toast per check; if the second of
            // three rules fails, the third is never tested.
            if (!isCheckSuccess) {
                return false
            }

        }

        return isCheckSuccess

    }

    /**
     * 检测参数长度是否合法,不合法会有烤串提示
     */
    private fun verificationLength(
        content: String,
        minLen: Int,
        maxLen: Int,
        errorMessage: Int,
        callBack: (result: Boolean) -> Unit
    ) {
        // The range is inclusive: with minLen 2 and maxLen 3, a 3-character content passes and a
        // 4-character one shows errorMessage; if minLen exceeds maxLen, every content fails.
        if (content.length in minLen..maxLen) {
            callBack(true)
        } else {
            toast(errorMessage)
            callBack(false)
        }
    }


    /**
     * The length checks are not repeated here; the values go straight to verifyRealName.
     */
    fun applyCooperation(
        name: String,
        idCard: String,
        contactCall: String,
        bank: String,
        bankUsername: String,
        bankCard: String
    ): RxBinder<Code> {
        return repo.verifyRealName(name, idCard, contactCall, bank, bankUsername, bankCard)
    }

}
