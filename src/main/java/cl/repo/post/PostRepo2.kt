/*
 * Extends ArticleRepo with short posts, topics, OSS upload tokens, Weibo binding checks and
 * third-party login, adding its own NLive holders that each request method fills through bind. The
 * inherited article and draft holders stay separate from these, so a screen holding one instance
 * can observe both sets.
 */
package cl.repo.post

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.Code
import lxtx.cl.model.OSSToken
import lxtx.cl.model.cl.PostModel
import lxtx.cl.model.login.LoginModel
import lxtx.cl.model.post.Topic
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.api.OSSApi
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.getNet

class PostRepo2: ArticleRepo() {
    private val postLive = NLive<PostModel>()
    private val ossTokenLive = NLive<OSSToken>()
    private val loginLive=NLive<LoginModel>()
    private val codeLive=NLive<Code>()
    private val blogLive = NLive<Code>()
    private val topicList = NLiveList<Topic>()

    /**
     * Sends the content, the picture list and the status together, and binds the response to
     * postLive, which getPostLive exposes.
     */
    fun publishPost(
        coverMap: String?,
        content: String,
        postId: String?,
        picture: List<String>,
        status: Int
    ): RxBinder<PostModel> = getNet().createApi(PostApi::class).publish(
            coverMap,
            content,
            postId,
            picture,
        status = status
    ).bind(postLive)

    /**
     * Requests page 1 with a size of 1 for the given id, and binds the unpacked list into this
     * class's own topicList, not the one in TopicRepo.
     */
    fun loadTopics(id: String) = getNet().createApi(PostApi::class)
        .topics(id = id, page = 1, size = 1)
        .unpackList()
        .bind(topicList)

    /**
     * Filled by sendCode's checkWeiboBinding request, made with a token and an openId.
     */
    fun getCodeLive()=codeLive

    /**
     * Filled by fetchBlogStatus from the Weibo binding query.
     */
    fun getBlogLive() = blogLive

    //微博绑定状态
    fun fetchBlogStatus() = getNet().createApi(LoginApi::class).getWeiboBinding().bind(blogLive)

    fun getOssTokenLive() = ossTokenLive

    fun getPostLive() = postLive

    /**
     * Requests an STS token from OSSApi; callers receive the token through getOssTokenLive.
     */
    fun fetchOssToken(): RxBinder<OSSToken> = getNet().createApi(OSSApi::class)
        .getStsToken().bind(ossTokenLive)

    /**
     * Filled by login with the response to the third-party login request.
     */
    fun getLoginLive()=loginLive

    fun getTopicList() = topicList

    //第三方登陆
    fun login(loginType:Int,token:String,openId:String)= getNet().
        createApi(LoginApi::class)
        .loginThirdParty(loginType,token,openId)
        .bind(loginLive)
    //发送验证码
    fun sendCode(token: String, openId: String)= getNet()
        .createApi(LoginApi::class)
        .checkWeiboBinding(token,openId)
        .bind(codeLive)
}
