/*
 * Gathers the user-side server calls. Each method is bound by its annotation to an HTTP verb and a
 * path, takes its values as named query parameters and returns an RxJava Observable of the typed
 * answer. Several paths serve more than one method, which differ only in the parameters they send
 * or in a default. Paged lists take page and limit in different orders from method to method, so
 * positional callers must check each signature. Some calls pair up: getSignIn supplies the id that
 * signIn sends, and lockRecords and unLockRecords page through the history of lock and unlock.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.param.Query

import lxtx.cl.model.AttentionModel
import lxtx.cl.model.AttentionsModel
import lxtx.cl.model.Code
import lxtx.cl.model.HomepageModel
import lxtx.cl.model.PackList
import lxtx.cl.model.PraiseReplyModel
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.User
import lxtx.cl.model.me.CertificationModel
import lxtx.cl.model.me.FanModel
import lxtx.cl.model.me.LockRecordModel
import lxtx.cl.model.me.LockStatus
import lxtx.cl.model.me.MyCommentModel
import lxtx.cl.model.me.MyIntegrationModel
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.model.me.PraiseCommentModel
import lxtx.cl.model.me.ReplyInfo
import lxtx.cl.model.me.SignInModel
import lxtx.cl.model.me.UnLockRecordModel
import lxtx.cl.model.me.VerifiedResult
import lxtx.cl.model.me.VerifiedStatus
import lxtx.cl.model.square.SquareModel

/**
 * 用户：资料、关注、粉丝、认证、签到、锁仓与个人内容
 */
interface AttentionApi {
    /* 用户信息 */
    @Get("user/info")
    fun getUser(): Observable<User>

    /* 个人主页 */
    @Get("user/homepage")
    fun getHomepage(@Query("user_id") uid: String): Observable<HomepageModel>

    /* 个人主页的动态，type 1 动态 2 长文 */
    @Get("user/squares")
    fun getSquares(@Query("user_id") uid: String, @Query("type") type: Int, @Query("limit") limit: Int,
                   @Query("page") page: Int): Observable<PackList<SquareModel>>

    /* 修改资料 */
    @Put("user/profile")
    fun setNickname(@Query("nickname") nickname: String): Observable<ResultMessage>

    /**
     * Same PUT path as setNickname, sending only gender as an Int instead of nickname.
     */
    @Put("user/profile")
    fun setGender(@Query("gender") gender: Int): Observable<ResultMessage>

    /**
     * The third user/profile call, sending only the intro text.
     */
    @Put("user/profile")
    fun setIntro(@Query("intro") intro: String): Observable<ResultMessage>

    /* 上传头像后提交地址 */
    @Put("user/avatar")
    fun uploadFile(@Query("avatar") url: String): Observable<ResultMessage>

    /* 实名认证：上传身份证照片后提交地址 */
    @Put("user/authenticate/id-card")
    fun uploadUrl(@Query("id_card_url") url: String): Observable<Code>

    /* 关注 */
    @Post("user/follow")
    fun follow(@Query("user_id") userId: String): Observable<AttentionModel>

    @Post("user/follow")
    fun getAttention(@Query("user_id") userId: String): Observable<AttentionModel>

    /* 取消关注（结果只有状态码） */
    @Delete("user/follow")
    fun followCode(@Query("user_id") userId: String): Observable<Code>

    /* 取消关注 */
    @Delete("user/follow")
    fun unfollow(@Query("user_id") userId: String): Observable<Code>

    /* 批量关注 */
    @Post("user/follows")
    fun followUsers(@Query("user_ids") userIds: List<String>): Observable<AttentionsModel>

    /* 关注状态 */
    @Get("user/follow-status")
    fun getAttentions(@Query("user_ids") userIds: List<String>): Observable<AttentionsModel>

    /* 关注的人 */
    @Get("user/follow-list")
    fun fanList(@Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<FanModel>>

    /**
     * Same path as fanList with user_id added, so the list is asked for the given user; the order
     * is id, limit, page.
     */
    @Get("user/follow-list")
    fun fanListOf(@Query("user_id") id: String, @Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<FanModel>>

    /* 粉丝 */
    @Get("user/fans")
    fun fans(@Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<FanModel>>

    /**
     * Adds user_id to the fans request, with the same id, limit, page order.
     */
    @Get("user/fans")
    fun fansOf(@Query("user_id") id: String, @Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<FanModel>>

    /* 我的动态 */
    @Get("user/posts")
    fun myPosts(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<MyPostModel>>

    /**
     * Same path as myPosts, but page comes first and limit defaults to 20, so getMyPosts(1) asks
     * for page 1 at 20 posts.
     */
    @Get("user/posts")
    fun getMyPosts(@Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<MyPostModel>>

    /* 我的收藏 */
    @Get("user/collections")
    fun myCollections(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<MyPostModel>>

    /* 我的评论：发出的、收到的；动态收到的赞 */
    @Get("user/comments/send")
    fun getMyCommentList(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<MyCommentModel>>

    @Get("user/comments/receive")
    fun getMyCommentPages(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<MyCommentModel>>

    @Get("user/praises/posts")
    fun getMyComments(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<MyCommentModel>>

    /* 回复：收到的、发出的 */
    @Get("user/replies")
    fun getReplies(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<ReplyInfo>>

    /**
     * Counterpart of getReplies on user/replied; both page ReplyInfo rows, whose commentId ties
     * each reply to its comment.
     */
    @Get("user/replied")
    fun getRepliedReplies(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<ReplyInfo>>

    /* 赞 */
    @Get("user/praise-comments")
    fun getPraiseComments(@Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<PraiseCommentModel>>

    /**
     * Like getPraiseComments, limit defaults to 20, so getPraiseReplies(2) asks for page 2 at 20
     * per page.
     */
    @Get("user/praise-replies")
    fun getPraiseReplies(@Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<PraiseReplyModel>>

    /* 我的积分 */
    @Get("user/integration")
    fun getIntegration(): Observable<MyIntegrationModel>

    /* 签到 */
    @Get("user/sign-in")
    fun getSignIn(): Observable<SignInModel>

    /**
     * Sends the id of the SignInModel that getSignIn returned; the answer parses into a Code.
     */
    @Put("user/sign-in")
    fun signIn(@Query("id") id: String): Observable<Code>

    /* 绑定极光推送 */
    @Put("user/jpush")
    fun bindJPush(@Query("registration_id") registrationId: String): Observable<Code>

    /* 锁仓 */
    @Get("user/lock-status")
    fun lockStatus(): Observable<LockStatus>

    /**
     * The amount is passed as text rather than a number type, so no rounding happens on this side.
     */
    @Put("user/lock")
    fun lock(@Query("amount") amount: String): Observable<Code>

    /**
     * Mirror of lock on user/unlock, with the same String amount and Code answer.
     */
    @Put("user/unlock")
    fun unlock(@Query("amount") amount: String): Observable<Code>

    @Get("user/lock-records")
    fun lockRecords(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<LockRecordModel>>

    @Get("user/unlock-records")
    fun unLockRecords(@Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<UnLockRecordModel>>

    /**
     * Acts on one record, sending both id and lock_id.
     */
    @Put("user/lock-record")
    fun lockRecord(@Query("id") id: String, @Query("lock_id") lockId: String): Observable<Code>

    /* 认证 */
    @Get("user/certifications")
    fun certifications(@Query("type") type: String): Observable<PackList<CertificationModel>>

    @Post("user/certification")
    fun submitCertification(@Query("dv") dv: String, @Query("content") content: String,
                            @Query("phone") phone: String, @Query("introduction") introduction: String): Observable<Code>

    /**
     * Unlike the other verification posts, this one answers with a User rather than a Code.
     */
    @Post("user/identity")
    fun identity(@Query("name") name: String, @Query("card_id") cardId: String): Observable<User>

    @Post("user/real-name")
    fun realName(@Query("name") name: String, @Query("id_card") idCard: String, @Query("contact_call") contactCall: String,
                 @Query("bank") bank: String, @Query("bank_username") bankUsername: String,
                 @Query("bank_card") bankCard: String): Observable<Code>

    /**
     * Posts an id and a type and parses the answer into a VerifiedResult with a status and
     * message.
     */
    @Post("user/authenticate/verify")
    fun verify(@Query("id") id: String, @Query("type") type: String): Observable<VerifiedResult>

    @Post("user/authenticate/identity")
    fun submitIdentity(@Query("id_name") idName: String, @Query("id_number") idNumber: String): Observable<Code>

    @Get("user/authenticate/status")
    fun getVerifiedStatus(): Observable<VerifiedStatus>

    /* 账号与安全 */
    @Post("user/captcha")
    fun requestCaptcha(): Observable<Code>

    @Post("user/send-code")
    fun sendCode(): Observable<Code>

    @Put("user/verify-sms")
    fun verifySms(@Query("sms_code") smsCode: String): Observable<Code>

    /**
     * Sends the account with its sms_code and area_code_id; the answer is a ResultMessage, not a
     * Code.
     */
    @Put("user/bind-account")
    fun bindAccount(@Query("account") account: String, @Query("sms_code") code: String,
                    @Query("area_code_id") areaCodeId: String): Observable<ResultMessage>

    /**
     * The first of two changePassword overloads: it takes the old password plus the new one twice.
     */
    @Put("user/password")
    fun changePassword(@Query("original_password") originalPass: String, @Query("password") password: String,
                       @Query("password_confirmation") passConfirm: String): Observable<Code>

    /**
     * This overload sends account and sms_code instead of the old password and answers with a
     * ResultMessage; Kotlin tells the two apart by their parameter lists.
     */
    @Put("user/password-sms")
    fun changePassword(@Query("account") account: String, @Query("password") password: String,
                       @Query("sms_code") code: String, @Query("area_code_id") areaCodeId: String): Observable<ResultMessage>

    @Get("user/result-message")
    fun requestMessage(@Query("id") id: Int): Observable<ResultMessage>

    /**
     * A PUT with no parameters; the answer is a Code.
     */
    @Put("logout")
    fun logout(): Observable<Code>
}
