/*
 * Holds the state for changing an account and forwards the requests for a captcha, an SMS, SMS
 * verification and account binding to the repository. The typed SMS code is stored by the
 * text-change block, and verifySms sends it later. A country picked on another screen replaces
 * countryCode, whose id getSms and updateAccount pass on.
 */
package lxtx.cl.design.viewModel.setting

import android.app.Activity
import android.content.Intent
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import live.mediator.MediatorLiveBool
import lib.cl.model.country.CountryCode
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.setting.VerifyNewAccountActivity
import lxtx.cl.square.account.LoginRepository as UpdateAccountRepo
import vector.callback.BindingFactory
import vector.callback.TextChangeBlock
import vector.ext.ExtHelper
import vector.util.ResourceHelper

class UpdateAccountViewModel : BaseViewModel() {
    val captchaCountdownStart = LiveBool()
    val captchaCountdownMaxCount : Int by lazy { 120 }
    val captchaResendText : String by lazy { ResourceHelper.getString(R.string.sms_code_again)  }
    val captchaCountDownText : String by lazy { ResourceHelper.getString(R.string.second_time) }
    val repo = UpdateAccountRepo()
    /**
     * These fields reuse the repository's result holders under other names, so observers see
     * whatever the repository publishes after each call.
     */
    val smsNLive = repo.captchaResult; val verifyAccountNLive = repo.smsResult ; val verifySmsNLive = repo.bindResult ; val updateAccountNLive = repo.accountResult
    val confirmBtnEnable = LiveBool(false)
    var smsCode = ""

    val phoneInput = LiveBool(false)// 账号输入框
    val codeInput = LiveBool(false)// 短信验证码输入框是否存在内容
    val verifyConfirmBtnEnable = MediatorLiveBool().apply { addSources(codeInput, phoneInput) }// 验证确认按钮是否可点击

    val areaCode = LiveString("+86")
    /**
     * Stays a default CountryCode until a country result arrives, so getSms and updateAccount send
     * the default's id until then.
     */
    private var countryCode: CountryCode = CountryCode()

    fun verifyAccount() = repo.requestCaptcha()
    fun getSms(phone : String,type : String) = repo.sendSms(phone, countryCode.id, 3, type)
    fun verifySms() = repo.verifySms(smsCode)
    fun updateAccount(account : String, code:String) = repo.bindAccount(account, code,countryCode.id)

    fun codeInputChange(): TextChangeBlock {
        return BindingFactory.TextChanged.createTextChangeBlock { s, _, _, _ ->
            confirmBtnEnable.set(s.length > 0)
            // Kept so verifySms can send the latest typed code without an argument.
            this.smsCode = s.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results keep the current country and area code unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when(requestCode){
            VerifyNewAccountActivity.REQUEST_CODE_COUNTRY-> {
                val country = data?.getSerializableExtra("country")
                if (country != null && country is CountryCode) {
                    countryCode = country
                    // For example, an areaCode of 86 shows as "+86", the same form as the initial
                    // value.
                    areaCode.set("+${country.areaCode}")
                }

                ExtHelper().let{}
            }
        }
    }
}
