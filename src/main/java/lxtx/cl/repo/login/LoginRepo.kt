/*
 * Sends SMS codes and logs in by SMS code, password or third-party token through the login API,
 * binding each response into a NetLiveData. Code and password logins both write to loginModel, so
 * its observers receive either result, while third-party logins go only to thirdPartyModel.
 */
package lxtx.cl.repo.login

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.login.LoginModel
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net

class LoginRepo {
    val codes = NetLiveData<Code>()

    val loginModel = NetLiveData<LoginModel>()

    /**
     * Kept apart from loginModel so a third-party login result does not arrive in the same holder
     * as code or password logins.
     */
    val thirdPartyModel = NetLiveData<LoginModel>()

    fun sendCode(phone: String, areaCodeId: String, smsType: Int, type: String): RxBinder<Code> =
        net.create(LoginApi::class).sendSms(phone, areaCodeId, smsType, type).bind(codes)

    fun loginByCode(account: String, code: String, areaCodeId: String): RxBinder<LoginModel> =
        net.create(LoginApi::class).loginBySmsCode(account, code, areaCodeId).bind(loginModel)

    fun loginByPassword(account: String, pwd: String, areaCodeId: String): RxBinder<LoginModel> =
        net.create(LoginApi::class).login(account, pwd, areaCodeId).bind(loginModel)

    fun loginByThirdParty(
        type: Int,
        token: String,
        openId: String
    ): RxBinder<LoginModel> = net.create(LoginApi::class).loginThirdParty(type, token, openId).bind(thirdPartyModel)
}
