/*
 * Wraps the account calls for captcha request, SMS send and verification, and account binding,
 * each bound into the result field declared just above its method. Only sendSms goes through
 * LoginApi; the others use AttentionApi.
 */
package lxtx.cl.square.account

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.ResultMessage
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net

class LoginRepository {
    val captchaResult = NetLiveData<Code>()

    fun requestCaptcha(): RxBinder<Code> {
        return net.create(AttentionApi::class)
            .requestCaptcha()
            .bind(captchaResult)
    }

    val smsResult = NetLiveData<Code>()

    /**
     * Phone, area code id, scene and type pass through unchanged; nothing is checked here.
     */
    fun sendSms(phone: String, areaCodeId: String, scene: Int, type: String): RxBinder<Code> {
        return net.create(LoginApi::class)
            .sendSms(phone, areaCodeId, scene, type)
            .bind(smsResult)
    }

    val bindResult = NetLiveData<Code>()

    /**
     * Only the SMS code is sent, and the reply lands in bindResult, not smsResult.
     */
    fun verifySms(smsCode: String): RxBinder<Code> {
        return net.create(AttentionApi::class)
            .verifySms(smsCode)
            .bind(bindResult)
    }

    val accountResult = NetLiveData<ResultMessage>()

    fun bindAccount(account: String, code: String, areaCodeId: String): RxBinder<ResultMessage> {
        return net.create(AttentionApi::class)
            .bindAccount(account, code, areaCodeId)
            .bind(accountResult)
    }

}
