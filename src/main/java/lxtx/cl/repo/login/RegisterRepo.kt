/*
 * Wraps the sign-up and account-recovery calls of the login and attention APIs, binding each
 * response into its own NetLiveData. Both registration paths write to registerModel, so observers
 * see either kind of registration there. Sending a code, verifying through forgetPassword and
 * changing the password each have a separate result holder.
 */
package lxtx.cl.repo.login

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.login.RegisterModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net

class RegisterRepo {
    val sendCodeResult = NetLiveData<Code>()
    /**
     * Written by both register and registerThirdParty.
     */
    val registerModel = NetLiveData<RegisterModel>()
    val verifyCodeResult = NetLiveData<Code>()
    val messageResult = NetLiveData<ResultMessage>()

    fun sendCode(phone: String, areaCodeId: String, smsType: Int, type: String): RxBinder<Code> =
        net.create(LoginApi::class).sendSms(phone, areaCodeId, smsType, type).bind(sendCodeResult)

    /**
     * Calls the forgetPassword endpoint with account, new password, SMS code and area code; the
     * response lands in verifyCodeResult.
     */
    fun verifyCode(account: String, pwd: String, code: String, areaCodeId: String): RxBinder<Code> =
        net.create(LoginApi::class).forgetPassword(account, pwd, code, areaCodeId).bind(verifyCodeResult)

    fun register(
        account: String,
        pwd: String,
        code: String,
        invitationCode: String,
        areaCodeId: String
    ): RxBinder<RegisterModel> = net.create(LoginApi::class).register(
        account,
        pwd,
        code,
        invitationCode,
        areaCodeId
    ).bind(registerModel)

    /**
     * Takes the same fields as register plus the third-party type, access token and openid, and
     * sends them to newRegister in that order.
     */
    fun registerThirdParty(
        account: String,
        pwd: String,
        code: String,
        invitationCode: String,
        type: String,
        areaCodeId: String,
        accessToken: String,
        openid: String
    ): RxBinder<RegisterModel> = net.create(LoginApi::class).newRegister(
        account, pwd, code, invitationCode,
        type, areaCodeId, accessToken, openid
    ).bind(registerModel)

    /**
     * Goes through AttentionApi rather than LoginApi, and its response is bound into
     * messageResult.
     */
    fun changePassword(account: String, pwd: String, code: String, areaCodeId: String): RxBinder<ResultMessage> =
        net.create(AttentionApi::class).changePassword(account, pwd, code, areaCodeId).bind(messageResult)

}
