/*
 * Declares the upload-signature, STS-token and identity-verification-token requests, each returned
 * as an RxJava Observable. Both OSS calls carry the json=true customization and default dir to
 * "user" and the user id to User.get().uid, read on each call that omits it.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.Customizes
import eth.annotation.method.Map
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.param.Query

import lxtx.cl.model.OSSToken
import lxtx.cl.model.User
import lxtx.cl.model.me.VerifiedToken

/**
 *oss
 */
interface OSSApi {

    /**
     * oss
     */
    @Customizes(Map(key = "json", value = "true"))
    @Get("oss/signature")
    fun getOSSToken(@Query("dir") dir:String = "user",@Query("user_id") page:String = User.get().uid): Observable<OSSToken>


    /**
     * Differs from getOSSToken in path and in sending the uid under the "user" query key instead
     * of "user_id".
     */
    @Customizes(Map(key = "json", value = "true"))
    @Get("oss/sts-token")
    fun getStsToken(@[Query("dir")] dir: String = "user", @[Query("user")] page: String = User.get().uid): Observable<OSSToken>

    /**
     * 获取实名认证token
     */
    @Post("user/authenticate/token")
    fun getVerifiedToken(): Observable<VerifiedToken>
}
