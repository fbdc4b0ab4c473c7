/*
 * Declares the account endpoints of the client as an interface whose annotations give each call
 * its HTTP verb and relative path: login, registration, password reset, SMS sending, country area
 * codes and third-party binding. Every argument goes out as a named query parameter, and each call
 * returns an RxJava Observable of a response model. The three login calls return LoginModel, both
 * registrations return RegisterModel, getAreaCodes returns a PackList of CountryCode and the rest
 * return Code. Parameters named smsCodeId are sent under the area_code_id key, not under a key of
 * their own name.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.param.Query

import lib.cl.model.country.CountryCode

import lxtx.cl.model.Code
import lxtx.cl.model.PackList
import lxtx.cl.model.login.LoginModel
import lxtx.cl.model.login.RegisterModel

/**
 * Third-party calls share the type, access_token and openid keys, and newRegister merges them with
 * the ordinary registration fields. checkWeiboBinding sends the id as open_id instead, so each key
 * has to stay exactly as the server expects it. The type argument is an Int in loginThirdParty but
 * a String in newRegister.
 */
interface LoginApi {
    /* 手机区号 */
    @Get("area-code")
    fun getAreaCodes(): Observable<PackList<CountryCode>>

    /* 第三方登陆 */
    @Get("new-third-party/login")
    fun loginThirdParty(@Query("type") type: Int, @Query("access_token") accessToken: String,
                        @Query("openid") openId: String): Observable<LoginModel>

    /* 检查微博账号绑定 */
    @Post("user/check-weibo-binding")
    fun checkWeiboBinding(@Query("access_token") accessToken: String, @Query("open_id") openId: String): Observable<Code>

    /* 微博账号绑定状态 */
    @Get("user/weibo-binding")
    fun getWeiboBinding(): Observable<Code>

    /* 获取短信验证码 */
    @Post("sms")
    fun sendSms(@Query("mobile_phone") account: String, @Query("area_code_id") smsCodeId: String,
                @Query("client_platform") platform: Int, @Query("sms_content_type") type: String): Observable<Code>

    /* 登录 */
    @Put("login")
    fun login(@Query("account") account: String, @Query("password") password: String,
              @Query("area_code_id") smsCodeId: String): Observable<LoginModel>

    /* 重置密码 */
    @Put("foget-password")
    fun forgetPassword(@Query("account") account: String, @Query("password") password: String,
                       @Query("sms_code") smsCode: String, @Query("area_code_id") smsCodeId: String): Observable<Code>

    /* 注册 */
    @Post("register")
    fun register(@Query("account") account: String, @Query("password") password: String,
                 @Query("sms_code") smsCode: String, @Query("invitation_code") invitationCode: String,
                 @Query("area_code_id") smsCodeId: String): Observable<RegisterModel>

    /* 新注册----第三方注册时调用 */
    @Post("new-register")
    fun newRegister(@Query("account") account: String, @Query("password") password: String,
                    @Query("sms_code") smsCode: String, @Query("invitation_code") invitationCode: String,
                    @Query("type") type: String, @Query("area_code_id") smsCodeId: String,
                    @Query("access_token") accessToken: String, @Query("openid") openId: String): Observable<RegisterModel>

    /* 验证码登陆 */
    @Put("sms-code/login")
    fun loginBySmsCode(@Query("account") account: String, @Query("sms_code") smsCode: String,
                       @Query("area_code_id") smsCodeId: String): Observable<LoginModel>
}
